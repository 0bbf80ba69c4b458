/*
 * Tests the factory end to end. As a service-loaded configuration factory, it captures logging
 * done during class initialization. Each test replaces the configuration with one that writes to
 * OUT, sometimes adds a child, and then checks the written lines.
 */
package org.lanrotec.logging;

import static org.junit.Assert.*;
import static org.lanrotec.logging.FilterResult.*;

import java.io.*;

import org.junit.Test;
import org.lanrotec.logging.factory.*;
import org.lanrotec.logging.spi.*;
import org.slf4j.*;
import org.slf4j.event.Level;

/** Also the factory registered in src/test/resources. */
public class LoggingTest implements LoggingConfigurationFactory {

	/**
	 * START is declared before LOGGER, so it already exists if getLoggingConfiguration runs while
	 * LOGGER is being obtained.
	 */
	static final ByteArrayOutputStream START = new ByteArrayOutputStream(), OUT = new ByteArrayOutputStream();
	static final Logger LOGGER = LoggerFactory.getLogger("app");
	static {
		LOGGER.debug("first");
	}

	public LoggingConfiguration getLoggingConfiguration() {
		return new LoggingConfiguration(Level.DEBUG, null, new PrintStream(START));
	}

	static LoggerManager apply(MarkerFilter filter) {
		OUT.reset();
		LoggerManager manager = (LoggerManager) LoggerFactory.getILoggerFactory();
		manager.applyConfiguration(new LoggingConfiguration(Level.INFO, filter, new PrintStream(OUT)));
		return manager;
	}

	@Test
	public void start() {
		assertEquals("DEBUG app - first\n", START.toString());
	}

	@Test
	public void logging() {
		apply(null);
		java.util.logging.Logger.getLogger("jul").info("hi");
		// The Error left over after both placeholders is printed as a stack trace after the line.
		LOGGER.warn("a {} b {}", new Object[] { 1, 2, new Error("e") });
		assertFalse(LOGGER.isDebugEnabled());
		assertTrue(OUT.toString().startsWith("INFO jul - hi\nWARN app - a 1 b 2\njava.lang.Error: e\n\tat "));
	}

	@Test
	public void markerFilters() {
		assertTrue(MarkerFactory.getIMarkerFactory() instanceof SimpleMarkerFactory);
		Marker deny = MarkerFactory.getMarker("D"), accept = MarkerFactory.getMarker("A");
		ByteArrayOutputStream child = new ByteArrayOutputStream();
		// The root denies D. The child at DEBUG accepts A and D, but the root's DENY is reached
		// first.
		apply(m -> m == deny ? DENY : NEUTRAL).applyChildConfiguration(
				new LoggingConfiguration(Level.DEBUG, m -> m == deny || m == accept ? ACCEPT : NEUTRAL, new PrintStream(child)));
		LOGGER.debug(accept, "a {}", 1);
		LOGGER.error(deny, "d");
		LOGGER.info(MarkerFactory.getMarker("N"), "n");
		// With no marker this goes to the root at INFO, so the debug line is dropped.
		LOGGER.debug("-");
		assertEquals("DEBUG app - a 1\n", child.toString());
		assertEquals("INFO app - n\n", OUT.toString());
		apply(null);
		// apply drops the child, so A is neutral and the INFO root rejects debug.
		assertFalse(LOGGER.isDebugEnabled(accept));
	}

}
