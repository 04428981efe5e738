/*
 * A fixed pair of a time source object and the TimeUnit its readings are taken in; both fields are
 * final and public.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.concurrent.TimeUnit;

/** Tracks time from a source in a unit. */
public final class TimedTracker {
    public final Object source;
    public final TimeUnit unit;

    public TimedTracker(Object source, TimeUnit unit) {
        this.source = source;
        this.unit = unit;
    }
}
