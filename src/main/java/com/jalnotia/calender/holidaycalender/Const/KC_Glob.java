/*
 * Global static state for ads and links, a lazily made singleton for preference helpers, and
 * static scheduling of repeating notification alarms. The static strings and flags are plain
 * mutable fields that keep their defaults until code elsewhere assigns them, and they reset only
 * when the process restarts. Notifications go through AlarmManager to NotificationReceiver,
 * carrying the title and message as extras. The instance methods all share one private preferences
 * file.
 */
package com.jalnotia.calender.holidaycalender.Const;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalnotia.calender.holidaycalender.NotificationReceiver;

/**
 * The app's ad configuration (replaced by what the ad server sends, see GetadsKey), the shared ad
 * state, and small preference helpers.
 */
public class KC_Glob {
    // Google's published test ad units until the server sends the real ones
    public static String APPOPENADS = "ca-app-pub-3940256099942544/9257395921";
    public static String GOOGLE_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String GOOGLE_NATIVE_EVENTACT = "ca-app-pub-3940256099942544/2247696110";
    public static String GOOGLE_NATIVE_EVENTSHOWACT = "ca-app-pub-3940256099942544/2247696110";
    public static String GOOGLE_NATIVE_EXITDIALOG = "ca-app-pub-3940256099942544/2247696110";
    public static String GOOGLE_NATIVE_LANGUAGEACT = "ca-app-pub-3940256099942544/2247696110";
    public static String GOOGLE_NATIVE_MAINACT = "ca-app-pub-3940256099942544/2247696110";
    public static String GOOGLE_NATIVE_UPDATEACT = "ca-app-pub-3940256099942544/2247696110";
    public static String max_ad_content_rating = "G";
    public static String more_app_ac_name = "";
    public static String more_app_url = "";
    public static String playstore_link = "https://play.google.com/store/apps/details?id=com.jalnotia.calender.holidaycalender";
    public static String updatenow = "no";
    public static String ratePref = "ratePref";

    /**
     * Display switches are strings with "no" as the default, not booleans.
     */
    public static String will_Show_Big_G_Native_Language = "no";
    public static String will_Show_G_Native_EVENTACT = "no";
    public static String will_Show_G_Native_EVENTSHOWACT = "no";
    public static String will_Show_G_Native_ExitDialog = "no";
    public static String will_Show_G_Native_MAINACT = "no";
    public static String will_Show_G_Native_UPDATEACT = "no";
    public static String will_Show_More_App_Native = "no";
    public static String will_Show_More_App_Native_ExitDialog = "no";
    public static String will_Show_More_App_Native_Language = "no";
    public static String will_Show_ONLY_More_App_Native = "no";
    public static String will_Show_ONLY_More_App_Native_ExitDialog = "no";
    public static String will_Show_ONLY_More_App_Native_Language = "no";
    public static String will_Show_Small_G_Native_Language = "no";

    /**
     * Shared mutable ad state with no synchronization, so read and write it from one thread.
     */
    public static int ad_counter = 0;
    public static boolean ads_progress = false;
    public static boolean isloaded = false;
    public static boolean isloaded_laung_ad = false;
    public static boolean issplash_intercall = false;
    /**
     * Holds one loaded native ad and is null until assigned.
     */
    public static NativeAd unifiedNativeAds;

    private static KC_Glob instance;

    /**
     * The class lock makes concurrent first calls share one instance.
     */
    public static synchronized KC_Glob getInstance() {
        if (instance == null) {
            instance = new KC_Glob();
        }
        return instance;
    }

    /** Opens the app's store page. */
    public static void PlayStoreRatingShow(Activity activity) {
        // If no app can handle ACTION_VIEW for the link, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstore_link)));
    }

    /** Repeating alarms (request codes 1 to 4) that reach NotificationReceiver with the title and message. */
    public static void setDailyNotification(Context context, int requestCode, long timeInMillis, String title, String message) {
        // INTERVAL_DAY is 86,400,000 ms. It is a long, so the multiplied intervals below cannot
        // overflow int.
        setRepeatingNotification(context, requestCode, timeInMillis, AlarmManager.INTERVAL_DAY, title, message);
    }

    public static void setWeeklyNotification(Context context, int requestCode, long timeInMillis, String title, String message) {
        // Seven days comes to 604,800,000 ms.
        setRepeatingNotification(context, requestCode, timeInMillis, AlarmManager.INTERVAL_DAY * 7, title, message);
    }

    public static void setMonthlyNotification(Context context, int requestCode, long timeInMillis, String title, String message) {
        // A month is taken as exactly 30 days, so the alarm drifts against calendar dates. After a
        // 31-day month it fires one date earlier.
        setRepeatingNotification(context, requestCode, timeInMillis, AlarmManager.INTERVAL_DAY * 30, title, message);
    }

    public static void setYearlyNotification(Context context, int requestCode, long timeInMillis, String title, String message) {
        // A year is taken as exactly 365 days, so after a leap year the alarm lands one calendar
        // date earlier.
        setRepeatingNotification(context, requestCode, timeInMillis, AlarmManager.INTERVAL_DAY * 365, title, message);
    }

    private static void setRepeatingNotification(Context context, int requestCode, long timeInMillis, long interval, String title, String message) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        // The request code keeps alarms apart. Reusing a code replaces that alarm, and
        // FLAG_UPDATE_CURRENT swaps in the new title and message. FLAG_IMMUTABLE is required when
        // targeting API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. A start time already in the past
        // fires at once, and from API 19 repeating alarms are inexact, so delivery can be delayed.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, timeInMillis, interval, pendingIntent);
    }

    private SharedPreferences preferences(Context context) {
        // This file is separate from GlobleDataSharePref's, so equal key names do not collide.
        return context.getSharedPreferences("KC_Glob", Context.MODE_PRIVATE);
    }

    public void Setstring(Context context, String key, String value) {
        // apply writes asynchronously, but the new value is visible to reads straight away.
        preferences(context).edit().putString(key, value).apply();
    }

    public boolean GetBoolean(Context context, String key) {
        // A missing key reads as false.
        return GetBoolean(context, key, false);
    }

    public boolean GetBoolean(Context context, String key, boolean defaultValue) {
        // Reading a key stored under a different type throws ClassCastException.
        return preferences(context).getBoolean(key, defaultValue);
    }

    public void SetBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public int Getinteger(Context context, String key) {
        // A missing key reads as 0.
        return preferences(context).getInt(key, 0);
    }

    public void Setinteger(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
