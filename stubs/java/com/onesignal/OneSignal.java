/* Stand-in for OneSignal's main class: only the members this app's pieces call. */
package com.onesignal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jalnotia.calender.holidaycalender.LogLevel;

public class OneSignal {
    public static int subscribableStatus = 1;
    public static Context appContext;
    public static String lastRegistrationId;
    public static boolean registerForPushFired;
    public static String emailId;
    public static String smsId;
    private static OSSubscriptionState currentSubscriptionState;

    public static void log(LogLevel level, String message, Throwable throwable) {
        Log.d("OneSignal", level + ": " + message, throwable);
    }

    public static synchronized OSSubscriptionState getCurrentSubscriptionState(Context context) {
        if (currentSubscriptionState == null) {
            currentSubscriptionState = new OSSubscriptionState();
        }
        return currentSubscriptionState;
    }

    public static void registerUser() {
    }

    public static String getUserId() {
        return null;
    }

    public static String getSavedAppId(Context context) {
        return null;
    }

    public static Activity getCurrentActivity() {
        return null;
    }
}
