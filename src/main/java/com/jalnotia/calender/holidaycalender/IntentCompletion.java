package com.jalnotia.calender.holidaycalender;

import android.content.Intent;

/** Finishes a wakeful intent. */
public final class IntentCompletion {

    public static void finish(Intent intent) {
        WakefulReceiver.completeWakefulIntent(intent);
    }
}
