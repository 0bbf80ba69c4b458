/*
 * Acts as the SLF4J logger factory and configuration manager, working over a volatile array of
 * outputs with the root at index 0 and children after it. Each logger is a proxy that takes its
 * level from the called method's name, picks an output through the marker filters, and formats and
 * writes there. Each call reads the array once.
 */
package org.lanrotec.logging.spi;

import static org.lanrotec.logging.FilterResult.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.*;

import org.lanrotec.logging.LoggerManager;
import org.lanrotec.logging.LoggingConfiguration;
import org.lanrotec.logging.MarkerFilter;
import org.lanrotec.logging.factory.LoggingConfigurationFactory;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * Gives loggers that write by the applied configurations.
 */
public class LoggerFactoryImpl implements ILoggerFactory, LoggerManager {

	public static final LoggerFactoryImpl INSTANCE = new LoggerFactoryImpl();

	private volatile LogOutput[] outputs;

	private LoggerFactoryImpl() {
		// Starts at INFO to standard error. Each service-loaded factory's configuration then
		// replaces the whole chain, so the last one found wins.
		applyConfiguration(new LoggingConfiguration(Level.INFO, null, System.err));
		for (LoggingConfigurationFactory factory : ServiceLoader.load(LoggingConfigurationFactory.class))
			applyConfiguration(factory.getLoggingConfiguration());
	}

	public synchronized void applyConfiguration(LoggingConfiguration configuration) {
		outputs = new LogOutput[] { new LogOutput(configuration) };
	}

	public synchronized void applyChildConfiguration(LoggingConfiguration configuration) {
		// Copying and appending under the lock keeps concurrent additions from losing each other,
		// and readers only ever see a complete array.
		LogOutput[] added = Arrays.copyOf(outputs, outputs.length + 1);
		added[outputs.length] = new LogOutput(configuration);
		outputs = added;
	}

	public Logger getLogger(String name) {
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName":
			case "toString":
				return name;
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			}
			boolean query = method.getName().startsWith("is");
			// For example, isDebugEnabled strips to Debug and gives DEBUG, while warn gives WARN.
			Level level = Level.valueOf(method.getName().replaceAll("^is|Enabled$", "").toUpperCase(Locale.ROOT));
			Class<?>[] types = method.getParameterTypes();
			int first = types.length > 0 && types[0] == Marker.class ? 1 : 0;
			LogOutput[] current = outputs;
			MarkerTag tag = new MarkerTag();
			tag.result = NEUTRAL;
			tag.marker = first == 1 ? (Marker) args[0] : null;
			tag.output = current[0];
			// The first filter, taken from the root onward, that returns something other than
			// NEUTRAL decides. ACCEPT sends the line to that output and DENY drops it. With no
			// marker, or when every filter is neutral, the root output is used.
			for (int i = 0; tag.marker != null && tag.result == NEUTRAL && i < current.length; i++) {
				MarkerFilter filter = current[i].configuration.markerFilter;
				tag.result = filter == null ? NEUTRAL : filter.filter(tag.marker);
				tag.output = tag.result == NEUTRAL ? current[0] : current[i];
			}
			// ACCEPT still has to pass the chosen output's level: DEBUG passes a child at DEBUG
			// but not a root at INFO.
			boolean enabled = tag.result != DENY && level.toInt() >= tag.output.configuration.level.toInt();
			if (enabled && !query) {
				// A varargs method passes its arguments as one array; otherwise they follow the
				// format string. A trailing Throwable left unused becomes the tuple's throwable.
				Object[] arguments = types[types.length - 1] == Object[].class ? (Object[]) args[args.length - 1]
						: Arrays.copyOfRange(args, first + 1, args.length);
				FormattingTuple tuple = MessageFormatter.arrayFormat((String) args[first], arguments);
				tag.output.write(level + " " + name + " - " + tuple.getMessage(), tuple.getThrowable());
			}
			return query ? enabled : null;
		};
		return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] { Logger.class }, handler);
	}

}
