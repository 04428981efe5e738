/*
 * Static wrappers over platform calls: building a class loader for a dex path and letting an
 * activity show over the lock screen.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void doNothing() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
