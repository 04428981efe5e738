/*
 * Static helper that sends a named analytics event with a fresh empty Bundle, so no parameters are
 * ever attached.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs a named event with no parameters. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(FirebaseAnalytics analytics, String name) {
        analytics.logEvent(name, new Bundle());
    }
}
