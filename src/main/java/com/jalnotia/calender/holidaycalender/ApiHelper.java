/*
 * Two static calls that point a NotificationManager's delegate at a fixed package name or remove
 * it again.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.NotificationManager;

/** Sets or clears Google Play services as the notification delegate (API 29 and later). */
public final class ApiHelper {

    public static void setGmsDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager manager) {
        // A null package clears whatever delegate setGmsDelegate set.
        manager.setNotificationDelegate(null);
    }
}
