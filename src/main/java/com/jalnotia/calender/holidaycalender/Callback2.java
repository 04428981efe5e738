package com.jalnotia.calender.holidaycalender;

/**
 * Callback with a single no-argument method, called when something finishes.
 */
public interface Callback2 {
    void onDone();
}
