package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.content.Intent;

/** Context calls of API 26 and later. */
public final class ContextCompatApi26 {

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
