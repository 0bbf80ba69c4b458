package org.lanrotec.logging.spi;

import org.slf4j.helpers.BasicMarkerFactory;

/**
 * The marker factory that StaticMarkerBinder serves.
 */
public class SimpleMarkerFactory extends BasicMarkerFactory {
}
