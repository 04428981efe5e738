/*
 * Builds the intent that starts WorkManager's SystemForegroundService for one piece of work.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

/** Intents for the foreground service. */
public final class ForegroundIntents {

    /**
     * Packs the work id, the notification id and the Notification as extras under fixed key
     * strings, with the action ACTION_START_FOREGROUND. The code that handles the intent must read
     * the same key strings.
     */
    public static Intent createStartForegroundIntent(Context context, String workSpecId, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        return intent;
    }
}
