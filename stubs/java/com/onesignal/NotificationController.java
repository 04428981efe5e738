/* Stand-in for OneSignal's notification controller: only the members this app's pieces call. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.NotificationJob;

public class NotificationController {
    public final NotificationJob job;
    public final boolean option;

    public NotificationController(NotificationJob job, boolean option) {
        this.job = job;
        this.option = option;
    }
}
