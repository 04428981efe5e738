package com.jalnotia.calender.holidaycalender;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** ContextCompat's lock, permission check and receiver registration. */
public final class AppConstants {
    public static final Object LOCK = new Object();

    private AppConstants() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
