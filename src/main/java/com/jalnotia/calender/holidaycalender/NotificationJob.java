/*
 * Mutable holder of one notification job: its context, JSON payload, a job option flag and the
 * NotificationData, which is null until setNotification is called.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;

import org.json.JSONObject;

/** The job of showing one notification. */
public final class NotificationJob {
    public Context context;
    public JSONObject jsonPayload;
    public boolean jobOption;
    public NotificationData notification;

    public NotificationJob(Context context) {
        this.context = context;
    }

    public void setNotification(NotificationData notification) {
        this.notification = notification;
    }
}
