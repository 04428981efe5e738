/*
 * Shows a splash screen, resets app-wide ad counters and flags, and starts loading ad settings.
 * After a 3-second delay it either shows an update dialog or moves to the next screen. The delayed
 * runnable is removed in onPause, and onResume posts it again only when pau_res was set and the ad
 * ids report loaded. startMainActivity picks the first-install flow or the main screen and
 * finishes the splash.
 */
package com.jalnotia.calender.holidaycalender.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import androidx.core.content.ContextCompat;

import java.util.List;

public class SplashScreenAct extends Language_BaseAct {
    SplashScreenAct splash_activity;
    public static List<Event> eventList;
    /**
     * Cleared in onCreate, then read and cleared in onResume. Only when it is true does onResume
     * restart the delay.
     */
    public static boolean pau_res = false;
    /**
     * Delay in milliseconds before the runnable first runs.
     */
    public int millisec = 3000;
    Handler mHandler;
    Runnable runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        Window window1 = this.getWindow();
        window1.setStatusBarColor(this.getResources().getColor(R.color.white));
        window1.setNavigationBarColor(this.getResources().getColor(R.color.white));

        AppOpenManagerNew.isloaded_appopn = false;
        AppOpenManagerNew.isshowed_appopn = false;

        splash_activity = this;
        // These static ad settings are reset on every splash start, so each launch begins with
        // fresh interstitial counters and gaps.
        Google_inter_ads.ginter_max_inter_ads_show = 1;
        Google_inter_ads.ginter_CountDownTimer = 30000;
        Google_inter_ads.ginter_gapbetweentwointer = 2;
        Google_inter_ads.firsttime = false;
        Google_inter_ads.Origional_ads_show = 0;
        Google_inter_ads.adsclick = 0;
        Google_inter_ads.AdsShowIntervaltime = false;
        KC_Glob.issplash_intercall = false;

        mHandler = new Handler();
        pau_res = false;
        starttimer(millisec);

        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "SplashScreenAct_onCreate");
    }


    private void startMainActivity() {
        Intent intent;
        // A true FirstInstallApp routes to ContinueAct with intentCheck false; otherwise the app
        // goes to MainActivity with rate true. finish keeps the splash off the back stack.
        if (MainApplication.getPrefManager().FirstInstallApp()) {
            intent = new Intent(this, ContinueAct.class);
            intent.putExtra("intentCheck", false);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("rate", true);
        }
        startActivity(intent);
        finish();
    }

    private void starttimer(int timer) {
        GetadsKey.updateAppDialog = new Dialog(this);
        GetadsKey.LoadAdsData(this);
        // Replaces the handler made in onCreate, so onPause and onResume work with the handler
        // that actually holds this runnable.
        mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // When the runnable fires, an updatenow of "yes" shows the update dialog instead
                // of navigating, and the ad flag is set before the dialog opens.
                if (KC_Glob.updatenow.equals("yes")) {
                    AppOpenManagerNew.isShowingAd = true;
                    GetadsKey.openAppUpdateDialog();
                } else {
                    startMainActivity();
                }
            }
        };
        mHandler.postDelayed(runnable, timer);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also finishes the activities below this one in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the runnable stops navigation while the splash is in the background.
        if (mHandler != null) {
            if (runnable != null)
                mHandler.removeCallbacks(runnable);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (pau_res) {
            pau_res = false;
            if (GetadsKey.isloaded_adsid) {
                if (mHandler != null && runnable != null) {
                    // The runnable is posted again with a fixed 3000 ms delay, not millisec. If
                    // the ad ids are not loaded, the splash waits with no pending runnable.
                    mHandler.postDelayed(runnable, 3000);
                } else {
                    starttimer(millisec);
                }
            }
        }
    }
}
