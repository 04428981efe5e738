/*
 * Keeps the failure cause and a handled flag stored as an int, 1 or 0, so that HANDLED can change
 * it atomically.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Final state of a job that failed with cause. */
public class FailedState {
    public static final AtomicIntegerFieldUpdater HANDLED = AtomicIntegerFieldUpdater.newUpdater(FailedState.class, "handled");
    public final Throwable cause;
    /**
     * Must stay a volatile int, because AtomicIntegerFieldUpdater.newUpdater throws when the class
     * is set up otherwise.
     */
    public volatile int handled;

    public FailedState(boolean handled, Throwable cause) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
