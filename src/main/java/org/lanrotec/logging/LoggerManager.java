/*
 * Contract for applying a logging configuration, either directly or as a child configuration.
 */
package org.lanrotec.logging;

public interface LoggerManager {

	public void applyConfiguration(LoggingConfiguration configuration);

	public void applyChildConfiguration(LoggingConfiguration configuration);

}
