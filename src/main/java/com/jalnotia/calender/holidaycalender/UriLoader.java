/*
 * A ModelLoader that only stores the factory it is given in a final public field.
 */
package com.jalnotia.calender.holidaycalender;

/** Loads Uris through its fetcher factory. */
public final class UriLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
