package org.lanrotec.logging.spi;

/**
 * Generic holder for a value that may be null.
 */
class Wrapper<E> {
	/**
	 * Starts null; code in this package sets and reads it directly.
	 */
	E value;
}
