/*
 * Application subclass whose onCreate publishes the instance and creates the shared preference
 * wrapper and the analytics object as static singletons for the rest of the app. The static
 * getters return null if they are called before onCreate has run, and mFirebaseAnalytics is public
 * and can be reassigned anywhere.
 */
package com.jalnotia.calender.holidaycalender.Application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalnotia.calender.holidaycalender.Const.GlobleDataSharePref;

public class MainApplication extends Application {
    private static MainApplication instance;
    private static GlobleDataSharePref prefManager;
    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefManager = new GlobleDataSharePref(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static GlobleDataSharePref getPrefManager() {
        return prefManager;
    }
}
