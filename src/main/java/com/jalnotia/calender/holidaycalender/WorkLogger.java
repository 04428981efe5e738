/*
 * get always returns one shared instance; debug and info do nothing, and error writes the
 * throwable under the tag WM-Processor with a fixed message.
 */
package com.jalnotia.calender.holidaycalender;

import android.util.Log;

/** WorkManager's logger. Only errors are written. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String createTag(String name) {
        // Adds the prefix to the name, e.g. Processor becomes WM-Processor.
        return "WM-" + name;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug() {
    }

    public void info() {
    }

    public void error(Throwable throwable) {
        Log.e(createTag("Processor"), "Unable to stop foreground service", throwable);
    }
}
