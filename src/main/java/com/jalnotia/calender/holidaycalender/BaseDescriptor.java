/*
 * Immutable pair of a string key and an arbitrary value, both set at construction. Either one may
 * be null.
 */
package com.jalnotia.calender.holidaycalender;

/** A key with a value. */
public class BaseDescriptor {
    public final String key;
    public final Object value;

    public BaseDescriptor(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
