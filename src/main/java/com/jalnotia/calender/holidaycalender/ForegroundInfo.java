package com.jalnotia.calender.holidaycalender;

import android.app.Notification;

/** The notification shown while work runs in the foreground. */
public class ForegroundInfo {
    public int notificationId;
    public Notification notification;
}
