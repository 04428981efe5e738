package com.jalnotia.calender.holidaycalender.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import androidx.core.content.ContextCompat;
import com.jalnotia.calender.holidaycalender.Const.CustomToast;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.DataCustom.EventShowAdapter;
import com.jalnotia.calender.holidaycalender.Database.EventDatabaseHelper;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
import com.jalnotia.calender.holidaycalender.dialog.RattingDialog;
import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Random;

/**
 * Lists stored events, shows one ad slot under the list and may offer the rating dialog.
 */
public class EventShowAct extends Language_BaseAct {
    /**
     * Static, so the rating dialog is shown at most once per process; the code here never resets
     * it.
     */
    public static boolean appStart1;
    public static RecyclerView rvEvent;
    public static EventShowAdapter eventShowAdapter;
    public static List<Event> eventList;
    TextView tvNodata;
    ImageView ivBack;

    public static boolean clickin;
    RelativeLayout add_lay1;
    public FrameLayout frmmain;
    public static SharedPreferences sharPref;
    public static SharedPreferences.Editor sharprefEdit;



    public void Load_more_app_native_banner() {


        View view = getLayoutInflater().inflate(R.layout.small_native_banner_clone, null);
        ImageView app_icon = view.findViewById(R.id.app_icon);
        TextView app_title = view.findViewById(R.id.app_title);
        TextView app_des = view.findViewById(R.id.app_des);
        Button button_action = view.findViewById(R.id.button_action);
        // Replaces whatever ad or banner the frame held before.
        frmmain.removeAllViews();
        frmmain.addView(view);



        // Round-robin over the more-apps list. The counter advances before use and wraps to 0 when
        // it reaches the list size. With 3 apps and a start of 0, calls show items 1, 2, 0, 1.
        KC_Glob.ad_counter = KC_Glob.ad_counter + 1;
        if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
            KC_Glob.ad_counter = 0;
        }
        // Captured so both click handlers open the same app that was rendered, even if the counter
        // moves later.
        final int number = KC_Glob.ad_counter;

        Glide.with(this).load(GetadsKey.moreapp_list.get(number).getAppIcon()).into(app_icon);
        app_title.setText(GetadsKey.moreapp_list.get(number).getAppName());
        app_des.setText(GetadsKey.moreapp_list.get(number).getAppDescription());
        button_action.setText("Install");

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Show_App(EventShowAct.this, GetadsKey.moreapp_list.get(number).getAppLink());


            }
        });

        button_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_App(EventShowAct.this, GetadsKey.moreapp_list.get(number).getAppLink());

            }
        });

    }



    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_show);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(EventShowAct.this, R.color.toolClr));

        Google_inter_ads.googleinter_show(this, "EventShowAct_onCreate");

        rvEvent = findViewById(R.id.rvEvent);
        ivBack = findViewById(R.id.ivBack);
        tvNodata = findViewById(R.id.tvNodata);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        eventList = retrieveEventData();
        if (eventList != null) {
            eventShowAdapter = new EventShowAdapter(this, eventList);
            rvEvent.setAdapter(eventShowAdapter);

        }
        else {
            CustomToast.showToast(this, getString(R.string.failed_to_retrieve_events_from_the_database));
        }
        // The rating prompt is skipped only when MainActivity.countHome is exactly 2.
        if (MainActivity.countHome != 2) {
            rateDialogShow();
        }

        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "EventShowAct_onCreate");

        add_lay1 = findViewById(R.id.add_lay);
        frmmain = findViewById(R.id.frame);
        // An empty or missing list hides the whole ad area and shows the no-data text. With
        // events, the ad container follows the EVENTSHOWACT flag.
        if (eventList == null || eventList.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
            add_lay1.setVisibility(View.GONE);
            frmmain.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            if (KC_Glob.will_Show_G_Native_EVENTSHOWACT.equals("yes")) {
                add_lay1.setVisibility(View.VISIBLE);
            } else {
                add_lay1.setVisibility(View.GONE);
            }
            frmmain.setVisibility(View.VISIBLE);
        }

        // With the flag on, ONLY_More_App_Native selects the in-house banner, which needs a
        // non-empty list. Otherwise a Google native ad is requested, and only while connected.
        if (KC_Glob.will_Show_G_Native_EVENTSHOWACT.equals("yes")) {
            add_lay1.setVisibility(View.VISIBLE);
            if (KC_Glob.will_Show_ONLY_More_App_Native.equals("yes")) {
                if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                    Load_more_app_native_banner();
                }
            } else {
                if (Google_inter_ads.isOnline(EventShowAct.this)) {
                    GoogleNativeBanner(frmmain, KC_Glob.GOOGLE_NATIVE_EVENTSHOWACT);
                }
            }
        } else {
            add_lay1.setVisibility(View.GONE);
        }
    }
    public static void populateAppInstallAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call-to-action keeps its space (INVISIBLE), but a missing icon
        // collapses (GONE).
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {

            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        }
        // Called last, after every asset view is registered and filled, so the SDK binds the ad to
        // those views.
        adView.setNativeAd(nativeAd);
    }
    private List<Event> retrieveEventData() {
        EventDatabaseHelper databaseHelper = new EventDatabaseHelper(this);
        return databaseHelper.getAllEvents();
    }

    public void GoogleNativeBanner(FrameLayout frameLayout, String GoogleNative) {
        AdLoader.Builder builder = new AdLoader.Builder(this, GoogleNative);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.small_google_native_banner, null);
                        populateAppInstallAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        super.onAdFailedToLoad(errorCode);

                        // Fallback when Google fails. The in-house banner is used only if its flag
                        // is "yes" and the list is non-empty, so the frame can stay empty.
                        if (KC_Glob.will_Show_More_App_Native.equals("yes")) {
                            if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                                Load_more_app_native_banner();
                            }
                        }

                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                        super.onAdOpened();
                        // isShowingAd is raised while an ad overlay is open or the user is sent
                        // out to a store link. onResume clears it.
                        AppOpenManagerNew.isShowingAd = true;
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                        // A click requests a fresh native ad into the same frame.
                        GoogleNativeBanner(frmmain, KC_Glob.GOOGLE_NATIVE_EVENTSHOWACT);
                        AppOpenManagerNew.isShowingAd = true;

                    }

                    @Override
                    public void onAdClosed() {

                        super.onAdClosed();
                        AppOpenManagerNew.isShowingAd = false;

                    }

                }).build();

        Bundle extras = new Bundle();
        // Passes the configured maximum content rating to the AdMob adapter with each request.
        extras.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);

        adLoader.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build());

    }

    public void Show_App(Context context, String appUrl) {

        // Raised before leaving the app, so the flag is already set when this activity pauses.
        AppOpenManagerNew.isShowingAd = true;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
        } catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            // With no app for the link, the system chooser tells the user so.
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)), null));
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Google_inter_ads.googleinter_show(this, "EventShowAct_onBackPressed");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the flag raised while the rating dialog is still on screen during a pause.
        if (RattingDialog.ratingDialog != null && RattingDialog.ratingDialog.isShowing()) {
            AppOpenManagerNew.isShowingAd = true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "EventSwAct__onResume");
        // Rebuilds the adapter over the list loaded in onCreate. The database is not queried again
        // here.
        eventShowAdapter = new EventShowAdapter(this, eventList);
        rvEvent.setAdapter(eventShowAdapter);
        if (eventList.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
            add_lay1.setVisibility(View.GONE);
            frmmain.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            if (KC_Glob.will_Show_G_Native_EVENTSHOWACT.equals("yes")) {
                add_lay1.setVisibility(View.VISIBLE);
            } else {
                add_lay1.setVisibility(View.GONE);
            }
            frmmain.setVisibility(View.VISIBLE);
        }

        // The flag stays raised while the rating dialog is open and is otherwise cleared on every
        // resume.
        if (RattingDialog.ratingDialog != null && RattingDialog.ratingDialog.isShowing()) {
            AppOpenManagerNew.isShowingAd = true;
        } else {
            AppOpenManagerNew.isShowingAd = false;
        }
    }
    public void rateDialogShow() {
        clickin = false;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // SubmitClick counts rating submissions, with 0 when never set. The dialog is offered only
        // while it is below 2.
        int alreadyRatePracitce = sharedPreferences.getInt("SubmitClick", 0);

        if (alreadyRatePracitce < 2) {
            // Roughly a 50% chance per call, since nextInt(2) returns 0 or 1.
            if ((new Random().nextInt(2) == 0)) {
                if (appStart1 == false) {

                    RattingDialog customAlertDialog = new RattingDialog(this);
                    customAlertDialog.showDialog();
                    appStart1 = true;

                }
            }
        }
    }
}
