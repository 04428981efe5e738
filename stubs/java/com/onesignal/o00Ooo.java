/* Stand-in for OneSignal's internal class o00Ooo: only the members this app's pieces call. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.NotificationJob;

public class o00Ooo {
    public final NotificationJob job;
    public final boolean option;

    public o00Ooo(NotificationJob job, boolean option) {
        this.job = job;
        this.option = option;
    }
}
