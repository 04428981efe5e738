/* Stand-in for OneSignal's internal class o0OOO0o: only the members this app's pieces call. */
package com.onesignal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jalnotia.calender.holidaycalender.LogLevel;

public class o0OOO0o {
    public static final Object OooOOo = new Object();
    public static int OooOO0O = 1;
    public static Context OooO0O0_2;
    public static String Oooo00o;
    public static boolean Oooo0O0;
    public static String OooO_2;
    public static String OooOO0;
    private static OSSubscriptionState subscriptionState;

    public static void OooO0O0(LogLevel level, String message, Throwable throwable) {
        Log.d("OneSignal", level + ": " + message, throwable);
    }

    public static synchronized OSSubscriptionState OooOO0O(Context context) {
        if (subscriptionState == null) {
            subscriptionState = new OSSubscriptionState();
        }
        return subscriptionState;
    }

    public static void OooO0Oo() {
    }

    public static String OooOOoo() {
        return null;
    }

    public static String OooOOo0(Context context) {
        return null;
    }

    public static Activity OooO() {
        return null;
    }
}
