/*
 * Single static mutable slot for an ApplicationInfo. It stays null until some code assigns it.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.pm.ApplicationInfo;

/** Holds the application info once it has been read. */
public final class ApplicationInfoCache {
    public static ApplicationInfo applicationInfo;
}
