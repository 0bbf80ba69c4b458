/*
 * Contract for supplying a logging configuration object to whoever requests one.
 */
package org.lanrotec.logging.factory;

import org.lanrotec.logging.LoggingConfiguration;

public interface LoggingConfigurationFactory {

	public LoggingConfiguration getLoggingConfiguration();

}
