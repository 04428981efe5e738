/*
 * A static helper that takes an activity and the intent that opened it.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;
import android.content.Intent;

/** Processes an intent that opened an activity. */
public final class IntentProcessor {

    public static void processIntent(Activity activity, Intent intent) {
    }
}
