package com.jalnotia.calender.holidaycalender;

import android.util.Log;

/** WorkManager's logger. Only errors are written. */
public class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    public static String createTag(String name) {
        return "WM-" + name;
    }

    public static Logger2 get() {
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
