/*
 * Holds a fixed threshold level, an optional marker filter and the stream that lines go to.
 * LoggerFactoryImpl treats a null filter as neutral for every marker.
 */
package org.lanrotec.logging;

import java.io.PrintStream;

import org.slf4j.event.Level;

/**
 * The level, marker filter and output that LoggerManager applies.
 */
public class LoggingConfiguration {

	public final Level level;
	public final MarkerFilter markerFilter;
	public final PrintStream output;

	public LoggingConfiguration(Level level, MarkerFilter markerFilter, PrintStream output) {
		this.level = level;
		this.markerFilter = markerFilter;
		this.output = output;
	}

}
