package org.lanrotec.logging;

import org.slf4j.Marker;

/**
 * Implementations decide per marker, giving one of the three FilterResult values.
 */
public interface MarkerFilter {

	/**
	 * Will be called with the marker for a given logging point.
	 * @param marker Marker instance
	 * @return The result of the filter
	 */
	public FilterResult filter(final Marker marker);

}
