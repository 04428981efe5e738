/*
 * Mutable int box that starts at the value the constructor was given.
 */
package com.jalnotia.calender.holidaycalender;

/** A stored state value. */
public final class StateStore {
    public int value;

    public StateStore(int value) {
        this.value = value;
    }
}
