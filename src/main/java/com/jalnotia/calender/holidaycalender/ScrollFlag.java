/*
 * Immutable wrapper of one int flag value.
 */
package com.jalnotia.calender.holidaycalender;

/** One flag value of ScrollFlags. */
public final class ScrollFlag {
    public final int value;

    public ScrollFlag(int value) {
        this.value = value;
    }
}
