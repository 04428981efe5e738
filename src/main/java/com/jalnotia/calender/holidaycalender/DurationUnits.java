/*
 * Converts a non-negative duration to a whole number of milliseconds as an int. It rejects
 * durations that would not fit in an int or that round down to zero.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.concurrent.TimeUnit;

/** Checks a duration and gives it in whole milliseconds. */
public final class DurationUnits {
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("duration < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("duration too large");
        }
        // Catches a positive duration below one millisecond, such as 500 microseconds, which
        // toMillis truncates to 0. A duration of exactly 0 still passes.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("duration too small");
        }
        return (int) millis;
    }
}
