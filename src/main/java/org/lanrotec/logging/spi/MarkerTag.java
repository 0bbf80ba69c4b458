package org.lanrotec.logging.spi;

import org.lanrotec.logging.FilterResult;
import org.slf4j.Marker;

/**
 * Holds the filter result and output associated with a given marker.
 */
class MarkerTag {
	/**
	 * Package-private fields start null and stay so until set directly.
	 */
	FilterResult result;
	Marker marker;
	LogOutput output;
}
