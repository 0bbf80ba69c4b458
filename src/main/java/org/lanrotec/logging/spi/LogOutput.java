/*
 * Prints a line, then any throwable's stack trace, to the configuration's stream. Synchronizing
 * keeps one call's line and trace together against other calls on this output.
 */
package org.lanrotec.logging.spi;

import org.lanrotec.logging.LoggingConfiguration;

/**
 * Writes lines by one applied configuration.
 */
class LogOutput {

	final LoggingConfiguration configuration;

	LogOutput(LoggingConfiguration configuration) {
		this.configuration = configuration;
	}

	synchronized void write(String line, Throwable throwable) {
		configuration.output.println(line);
		if (throwable != null)
			throwable.printStackTrace(configuration.output);
	}

}
