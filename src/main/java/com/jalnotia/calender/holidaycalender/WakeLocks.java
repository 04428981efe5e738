package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.os.PowerManager;

/** Creates partial wake locks. */
public final class WakeLocks {

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
