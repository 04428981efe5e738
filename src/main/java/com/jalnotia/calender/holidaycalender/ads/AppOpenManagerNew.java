/*
 * Shows one app open ad whenever the app returns to the foreground, with the ad and its flags held
 * in static fields. The constructor registers this object for activity callbacks and for the
 * process lifecycle. The activity callbacks keep currentActivity pointing at the visible screen.
 * Each process ON_START calls showAdIfAvailable, which either shows a cached ad younger than four
 * hours over that activity or starts a new load through fetchAd. Once the ad is dismissed or fails
 * to show, the cached ad is cleared and another is loaded. isShowingAd is also written by
 * Google_inter_ads, so an open interstitial keeps this ad from showing.
 */
package com.jalnotia.calender.holidaycalender.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManagerNew implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private MainApplication myApplication;
    private Activity currentActivity;
    private static final String LOG_TAG = "TheCalendar__";

    /**
     * Shared with Google_inter_ads, which sets it while an interstitial is on screen;
     * showAdIfAvailable skips showing while it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * Static, so the whole process holds at most one cached ad; null means none has loaded yet or
     * the last one was used.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Time of the last successful load in epoch milliseconds; it is 0 before then, but
     * isAdAvailable also needs appOpenAd to be non-null, so that zero never counts as fresh.
     */
    private long loadTime = 0;
    public static boolean isloaded_appopn = false;
    public static boolean isshowed_appopn = false;


    /**
     * Registering both observers here means currentActivity is already tracked when the first
     * process ON_START arrives.
     */
    public AppOpenManagerNew(MainApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }


    /**
     * Request an ad
     */

    private AdRequest getAdRequest() {
        Bundle extra = new Bundle();
        // The content rating limit from KC_Glob goes to AdMob as a network extra on every request.
        extra.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);

        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extra).build();

        return request;
    }

    /**
     * Loads an app open ad unless a fresh one is already available.
     */
    public void fetchAd(String adUnitId) {

        // Keeps an unexpired ad rather than replacing it; an ad older than four hours falls
        // through and is overwritten when the new load succeeds.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        isloaded_appopn = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };


        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, adUnitId, request, loadCallback);
    }


    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms; an ad loaded 3 h 59 min ago
        // (14,340,000 ms) is still fresh, and one loaded 4 h ago is not.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The ad is always shown over whichever activity was last started or resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only when the tracked one is.
        currentActivity = null;
    }


    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not for each activity.
        showAdIfAvailable();
    }

    /**
     * Shows the ad if one isn't already showing, otherwise requests a new one.
     */
    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An app open ad can be shown only once, so it is dropped and the next one is
                    // requested at once.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd(KC_Glob.APPOPENADS);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    fetchAd(KC_Glob.APPOPENADS);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                    isshowed_appopn = true;
                }
            };
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            return;
        } else {
            // Reached while another ad is showing or when no fresh ad is cached; fetchAd itself
            // returns early if a fresh ad already exists.
            fetchAd(KC_Glob.APPOPENADS);
        }


    }


}
