/*
 * Immutable pair of two strings, key and value, set at construction.
 */
package com.jalnotia.calender.holidaycalender;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
