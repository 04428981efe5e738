/*
 * One shared Object is created when the class loads and serves as the default source.
 */
package com.jalnotia.calender.holidaycalender;

/** The default time source of TimedTracker. */
public final class TrackerDefaults {
    public static final Object SOURCE = new Object();

    private TrackerDefaults() {
    }
}
