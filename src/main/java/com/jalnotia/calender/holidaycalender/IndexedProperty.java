/*
 * Immutable set of a name, an index and a value type that describe one property.
 */
package com.jalnotia.calender.holidaycalender;

/** A named view property of a given type. */
public final class IndexedProperty {
    public final String name;
    public final int index;
    public final Class type;

    public IndexedProperty(String name, int index, Class type) {
        this.name = name;
        this.index = index;
        this.type = type;
    }
}
