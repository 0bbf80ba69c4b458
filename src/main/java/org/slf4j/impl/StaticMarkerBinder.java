/*
 * Gives SLF4J one shared marker factory through the marker binder contract and reports that
 * factory's class name on request.
 */
package org.slf4j.impl;

import org.lanrotec.logging.spi.SimpleMarkerFactory;
import org.slf4j.IMarkerFactory;
import org.slf4j.spi.MarkerFactoryBinder;

public class StaticMarkerBinder implements MarkerFactoryBinder {

    public static final StaticMarkerBinder SINGLETON = new StaticMarkerBinder();

    final IMarkerFactory markerFactory = new SimpleMarkerFactory();

    /**
     * Private, so the public SINGLETON stays the only instance and its single marker factory is
     * the one handed out.
     */
    private StaticMarkerBinder() {
    }

    @Override
	public IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    @Override
	public String getMarkerFactoryClassStr() {
        return SimpleMarkerFactory.class.getName();
    }

}
