/*
 * Loads and shows a single AdMob interstitial, using static counters to limit how often it
 * appears. GoogleIntrestial loads one ad into admobINter and attaches its full-screen callbacks.
 * googleinter_show is called at each placement. Before the first ad has shown, it shows any loaded
 * ad at once. After that it counts calls and shows only when the gap, the cooldown and the cap all
 * allow it. Each showing raises Origional_ads_show and preloads the next ad, and each dismissal
 * starts a cooldown timer. While an interstitial is up, the shared AppOpenManagerNew.isShowingAd
 * flag is set.
 */
package com.jalnotia.calender.holidaycalender.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Google_inter_ads {


    /**
     * The one cached interstitial; googleinter_show sets it to null right after showing it, so the
     * same ad is never shown twice.
     */
    public static InterstitialAd admobINter = null;
    /**
     * True after a failed load or show; googleinter_show starts a reload only when this is true
     * and the device is online.
     */
    public static boolean aderror = false;
    public static String LOG_TAG = "TheG_INTERADS__";
    /**
     * Cooldown length in milliseconds, passed to the CountDownTimer in starttimner.
     */
    public static int ginter_CountDownTimer = 0;
    /**
     * Counts googleinter_show calls after the first ad has shown; it is reset to 0 only when
     * AdsShowornot returns true.
     */
    public static int adsclick = 0;
    public static int ginter_gapbetweentwointer = 0;
    /**
     * Number of interstitials shown so far. Once it equals ginter_max_inter_ads_show, both loading
     * and showing return early. With both at their initial 0, every call returns early until the
     * maximum is set.
     */
    public static int Origional_ads_show = 0;
    public static boolean firsttime = false;
    public static boolean AdsShowIntervaltime = false;
    public static int ginter_max_inter_ads_show = 0;


    private static boolean AdsShowornot() {
        // An example with gap 2: the counted calls raise adsclick to 1, 2 and then 3, and only the
        // third passes because 3 > 2, then the count starts again at 0.
        if (!AdsShowIntervaltime && adsclick > ginter_gapbetweentwointer && Origional_ads_show != ginter_max_inter_ads_show) {
            adsclick = 0;
            AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_AdsShowornot_true");
            return true;
        }

        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_AdsShowornot_false");
        return false;
    }

    public static void GoogleIntrestial(Activity activity) {
        // Set on every call, even when the cap makes it return at once.
        KC_Glob.issplash_intercall = true;
        if (Origional_ads_show == ginter_max_inter_ads_show) {
            AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Return_init");
            return;
        }
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_init");
        Bundle extra = new Bundle();
        extra.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);

        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extra).build();


        InterstitialAd.load(activity, KC_Glob.GOOGLE_INTER, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                aderror = false;
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_onAdLoaded");

                admobINter = interstitialAd;
                // The callbacks are attached at load time, so they are in place before
                // googleinter_show calls show.
                admobINter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppOpenManagerNew.isShowingAd = false;
                        // Starts the cooldown after each dismissal, so the counted path stays
                        // blocked until the timer finishes.
                        starttimner();
                        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_onAdDismissed");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        admobINter = null;
                        aderror = true;
                        AppOpenManagerNew.isShowingAd = false;
                        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_onAdFailedToShow");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        firsttime = true;
                        // The cap counts ads actually shown, not ads requested.
                        Origional_ads_show++;
                        AppOpenManagerNew.isShowingAd = true;
                        // Preloads the next ad as soon as this one appears, using the same
                        // activity; the cap check inside stops this once the maximum is reached.
                        GoogleIntrestial(activity);
                        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_onAdShowedFull");
                    }
                });


            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Leaves aderror set so the next googleinter_show call while online retries the
                // load.
                admobINter = null;
                aderror = true;
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_onAdFailedToLoad");
            }
        });

    }


    public static void googleinter_show(Activity activity, String placeName) {

        if (Origional_ads_show == ginter_max_inter_ads_show) {
            AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Return_init");
            return;
        }

        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_ReQ");
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Total_ReQ");
        // First-show path: it skips the click gap and shows any loaded ad immediately.
        if (!firsttime && !AdsShowIntervaltime) {
            AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_firsttime");
            if (admobINter == null) {
                // If no ad is loaded and the last attempt did not fail, nothing new is started
                // here.
                if (isOnline(activity) && aderror) {
                    GoogleIntrestial(activity);
                    AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Reload");
                }
                return;
            }
        } else {
            // Counted even when no ad is loaded or the gap check later refuses.
            adsclick++;
            AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_firsttime_else");

            if (admobINter == null) {

                if (isOnline(activity) && aderror) {
                    GoogleIntrestial(activity);
                    AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Reload");
                }
                return;
            }
            if (!AdsShowornot()) {
                return;
            }

        }


        admobINter.show(activity);
        // Cleared right after show; the next ad arrives through the load started in
        // onAdShowedFullScreenContent.
        admobINter = null;
        AppOpenManagerNew.isShowingAd = true;


        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Show");
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GI_Total_Show");

    }


    public static boolean isOnline(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /*

    #################################################################################

    ################### Below is the Intervel Time Between Two Interstial

    #################################################################################

     */

    public static void starttimner() {
        // Set before the timer starts, so the flag is true for the whole countdown.
        AdsShowIntervaltime = true;

        // Ticks every second but ignores them; only onFinish matters, so with
        // ginter_CountDownTimer at 30000 shows are blocked for 30 seconds.
        new CountDownTimer(ginter_CountDownTimer, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                AdsShowIntervaltime = false;

            }
        }.start();

    }

}
