/*
 * Three possible outcomes that a filter, such as a marker filter, returns for a logging point.
 */
package org.lanrotec.logging;

public enum FilterResult {

	ACCEPT,
	NEUTRAL,
	DENY;

}
