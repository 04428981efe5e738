package com.jalnotia.calender.holidaycalender;

import androidx.legacy.content.WakefulBroadcastReceiver;

/** A receiver that holds a wake lock while its intent is handled. */
public abstract class WakefulReceiver extends WakefulBroadcastReceiver {
}
