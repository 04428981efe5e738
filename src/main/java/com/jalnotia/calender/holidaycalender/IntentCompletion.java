/*
 * Releases the wake lock that WakefulBroadcastReceiver took for this intent, by calling
 * completeWakefulIntent.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/** Finishes a wakeful intent. */
public final class IntentCompletion {

    public static void finish(Intent intent) {
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
