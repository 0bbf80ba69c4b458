package org.slf4j.impl;

import org.lanrotec.logging.spi.LoggerFactoryImpl;
import org.slf4j.ILoggerFactory;
import org.slf4j.bridge.SLF4JBridgeHandler;
import org.slf4j.spi.LoggerFactoryBinder;

/**
 * Binds SLF4J to the helium logger factory.
 */
public class StaticLoggerBinder implements LoggerFactoryBinder {

	static {
		// Bridge JUL logging to SLF4J
		SLF4JBridgeHandler.removeHandlersForRootLogger();
		// Root handlers are removed first, else each JUL record would also print through the
		// default console handler.
		SLF4JBridgeHandler.install();
	}

	/**
	 * Declare the version of the SLF4J API this implementation is compiled against.
	 */
	// to avoid constant folding by the compiler, this field must *not* be final
	public static String REQUESTED_API_VERSION = "1.7.36"; // !final

	/**
	 * Static initializers run in textual order, so the JUL bridge is installed before this
	 * instance exists.
	 */
	private static final StaticLoggerBinder SINGLETON = new StaticLoggerBinder();

	public static final StaticLoggerBinder getSingleton() {
		return SINGLETON;
	}

	private static final String loggerFactoryClassStr = LoggerFactoryImpl.class.getName();

	private final ILoggerFactory loggerFactory;

	private StaticLoggerBinder() {
		loggerFactory = LoggerFactoryImpl.INSTANCE;
	}

	public ILoggerFactory getLoggerFactory() {
		return loggerFactory;
	}

	public String getLoggerFactoryClassStr() {
		return loggerFactoryClassStr;
	}
}
