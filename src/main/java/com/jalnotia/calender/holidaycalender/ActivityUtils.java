package com.jalnotia.calender.holidaycalender;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    /**
     * Looks in the given path before the parent loader.
     */
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void doNothing() {
    }

    public static void showWhenLocked(Activity activity) {
        // Needs API level 27 or later.
        activity.setShowWhenLocked(true);
    }
}
