/*
 * Runs the calendar's main screen: a three-page pager of week, month and year fragments driven by
 * a tab bar, a side drawer of extra actions, a banner ad slot and a prebuilt exit dialog. onCreate
 * wires the drawer and tabs, then starts a background task that shows a spinner for 1.5 s before
 * setadapter attaches the pager. Back presses go first to the week tab, then close the drawer,
 * then show the exit dialog that exitDialogeMAin built during onCreate. The add button runs a
 * notification permission flow across request codes 1 and 101, and every branch of it can end in
 * EventAct. Play in-app update info is fetched at create and at each resume, and a listener offers
 * a restart once a flexible update has downloaded.
 */
package com.jalnotia.calender.holidaycalender.Activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalnotia.calender.holidaycalender.ActionBarToggle;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnotia.calender.holidaycalender.PermissionCompatHelper;
import com.jalnotia.calender.holidaycalender.PermissionRationaleHelper;
import com.jalnotia.calender.holidaycalender.ToggleDelegate;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.CustomViewPager;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.Month.MonthFragment;
import com.jalnotia.calender.holidaycalender.NotificationReceiver;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.Week.WeekFragment;
import com.jalnotia.calender.holidaycalender.Year.YearlyFragment;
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.haibin.calendarview.CalendarView;


/**
 * Static fields here are shared with other classes: the tab bar, the today-button callbacks and
 * the rating preferences are reached without an activity reference and are reassigned on each
 * onCreate.
 */
public class MainActivity extends Language_BaseAct {
    public FrameLayout frmmain;
    private static final String EXIT_PREF = "ExitPrefs";
    private static final String EXIT_COUNTER_KEY = "ExitCountKey";
    private boolean isSettingClicked = false;

    /**
     * Count of launches that arrived with the "rate" extra, loaded and bumped by ShowRateHome;
     * onCreate shows the rating dialog only when it is exactly 2.
     */
    public static int countHome;
    public static int COUNTRATE;
    public static boolean israte;
    public static boolean ratting;
    /**
     * Static so back handling and other classes can reach the tabs; setadapter replaces its tabs
     * with ones built from the pager adapter.
     */
    public static TabLayout tabLayout;
    /**
     * The three today-button callbacks stay null until registered through the static setters; the
     * today button calls whichever matches the visible page.
     */
    public static OnMonthClick onMonthClick;
    public static OnWeekClick onWeekClick;
    public static OnYearClick onYearClick;
    /**
     * getPreferences gives a preference file private to this activity class; it holds the
     * "countHome" key.
     */
    public static SharedPreferences ratePreferences;
    public static SharedPreferences.Editor rateEditor;
    public static boolean is_Lang;
    ImageView ivCurrentdate;
    /**
     * Requested with code 1 from getPermission on API 33 and up only.
     */
    String[] highPermission = {POST_NOTIFICATIONS};
    public static int permKey;
    /**
     * Keeps Notification from running more than once per activity instance when several code-1
     * results arrive.
     */
    public boolean notificationRequested = false;

    /**
     * Plain exit dialog with a star rating, built only when the native exit-ad flag is not "yes";
     * static so it outlives this instance.
     */
    public static Dialog bottomSheetDialog2;
    TextView appversion;
    RelativeLayout add_lay1;
    public FrameLayout exitFram;
    private ProgressBar progressBar;
    Dialog dialog;
    TextView tvSpace;
    View dialogView;
    /**
     * Set true whenever an exit dialog is shown, closed or submitted.
     */
    public static boolean exitapps;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    /**
     * Starts at 4 to match the four stars preselected in the exit dialog, and goes back to 4 after
     * each submit.
     */
    private int clickedStar = 4;
    private int exitCounterCall = 0;
    private SetupViewPagerTask setupViewPagerTask;
    private CustomViewPager viewPager;
    /**
     * Holds a BottomSheetDialog carrying the large native exit ad; null unless the native exit-ad
     * flag is "yes".
     */
    Dialog bottomSheetDialog;
    AppUpdateManager updateManager;
    public static boolean isLangAds;
    private ActionBarToggle toggle;

    private DrawerLayout drawerLayout;
    ImageView ivDrawer, ivAdd, ivClose;
    LinearLayout llYear, llEvent, llLanguage, llRate, llFeedback, llShare, llPrivacyPolicy;

    /**
     * Screen height in pixels, set only in the native branch of exitDialogeMAin; both media sizing
     * routines that read it run only from that branch, after it is set.
     */
    private int mheight;
    RelativeLayout Ads_layout_exit;

    /**
     * Registered in AppUpdateDialog and removed in onStop; it reacts only to the DOWNLOADED state,
     * offering the restart snackbar.
     */
    InstallStateUpdatedListener stateUpdatedListener = state -> {

        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            CompleteUpdate_Msg();
        }
    };
    /**
     * Shared by the flexible flow started at create and the immediate flow resumed in onResume.
     */
    public int MY_REQUEST_CODE = 111;
    Space space;
    /**
     * Time of the last accepted back press, on the elapsed-realtime clock, used to drop repeats.
     */
    private long clickTime = 0L;
    private String prefName = "Main_Exit";
    private String exitCounter = "Exit_Counter";
    private int appExitCounter = 0;
    boolean rating;
    SharedPreferences preferences;

    /**
     * The lint suppression matters: super is never called, so the system default of finishing
     * never runs and leaving goes only through the exit dialog.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        // The stored exit counter is read on every press whichever branch follows.
        SharedPreferences sharedPreferences = getSharedPreferences(prefName, Context.MODE_PRIVATE);
        appExitCounter = sharedPreferences.getInt(exitCounter, 0);

        // Order of handling: a page other than week returns to the week tab, else an open drawer
        // closes, else the exit dialog opens.
        if (viewPager.getCurrentItem() != 0) {
            tabLayout.getTabAt(0).select();
        } else {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawers();
            } else {
                // Presses within 1000 ms of the last accepted one are dropped, e.g. accepted at
                // 5000 ms, a press at 5800 is ignored and one at 6100 is accepted; ignored presses
                // do not move clickTime.
                if (SystemClock.elapsedRealtime() - clickTime < 1000) {
                    return;
                }
                clickTime = SystemClock.elapsedRealtime();

                exitViews();
            }
        }
    }

    /**
     * The suppression covers view ids looked up here that the inflated layout may not define.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The status bar color is set twice in a row; the second call, white, is the one that
        // stays.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));

        Window window1 = getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        // The interstitial is loaded here only when KC_Glob.issplash_intercall is false.
        if (!KC_Glob.issplash_intercall) {
            Google_inter_ads.GoogleIntrestial(this);
        }

        // An app-open manager is created only when no app-open ad is held and the application
        // instance exists.
        if (AppOpenManagerNew.appOpenAd == null) {
            if (MainApplication.getInstance() != null) {
                new AppOpenManagerNew(MainApplication.getInstance());
            }
        }

        // A "rate" extra bumps the stored count first, so the check below sees the new value: a
        // stored 1 becomes 2 and the dialog shows; a stored 2 becomes 3 and it does not.
        rating = getIntent().getBooleanExtra("rate", false);
        if (rating) {
            ShowRateHome();
            if (countHome == 2) {
                RattingDialog rattingDialog = new RattingDialog(MainActivity.this);
                rattingDialog.showDialog();
            }
        }

        // Runs before any view lookup; it needs only the context and sets updateManager, which
        // onResume and onStop read.
        AppUpdateDialog();

        // Three seconds later the white status bar color is applied again, overriding any change
        // made in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                window1.setStatusBarColor(ContextCompat.getColor(MainActivity.this, R.color.white));
            }
        }, 3000);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        drawerLayout = findViewById(R.id.drawer_layout);
        ivDrawer = findViewById(R.id.ivDrawer);
        ivAdd = findViewById(R.id.ivAdd);
        ivClose = findViewById(R.id.ivClose);
        llYear = findViewById(R.id.llYear);
        llEvent = findViewById(R.id.llEvent);
        llLanguage = findViewById(R.id.llLanguage);
        llRate = findViewById(R.id.llRate);
        llFeedback = findViewById(R.id.llFeedback);
        llShare = findViewById(R.id.llShare);
        llPrivacyPolicy = findViewById(R.id.llPrivacyPolicy);
        appversion = findViewById(R.id.tvVersion);

        // Stays empty when the package lookup fails, so the label is then set to an empty string.
        String versionname = "";
        {
            try {
                versionname = ("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (versionname != null)
            appversion.setText(versionname);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
            }
        });

        // Shows an interstitial, jumps to the year page and opens its year selector through
        // YearlyFragment's static fields, which must already be set by the time the drawer is
        // used.
        llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Google_inter_ads.googleinter_show(MainActivity.this, "Mianact_yearwise_clicked");

                drawerLayout.closeDrawers();
                viewPager.setCurrentItem(2);
                CalendarView mCalendarView = YearlyFragment.mCalendarView;
                mCalendarView.showYearSelectLayout(mCalendarView.getCurYear());
                YearlyFragment.mTextMonthDay.setText(String.valueOf(YearlyFragment.mYear));
            }
        });

        llEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();

                Intent intent = new Intent(MainActivity.this, EventShowAct.class);
                startActivity(intent);
            }
        });

        // Sets is_Lang and israte before opening LanguageAct with "intentCheck" true.
        llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                is_Lang = true;
                israte = true;
                Intent intent = new Intent(MainActivity.this, LanguageAct.class);
                intent.putExtra("intentCheck", true);
                startActivity(intent);
            }
        });

        llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                rate_us();
            }
        });

        llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(MainActivity.this, FeedBackAct.class);
                intent.putExtra("rate", false);
                startActivity(intent);
            }
        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                ShareApp();
            }
        });

        llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                policy_app();
            }
        });

        // Tab order week, month, year matches ViewPagerAdapter.getItem and the today-button
        // dispatch.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.week)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.month)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.year)));


        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "setCalled" turns true once either button of the settings dialog is used; from
                // then on the add button skips the permission flow and opens EventAct directly.
                SharedPreferences sharedPreferences = MainActivity.this.getSharedPreferences("NotifSetting", Context.MODE_PRIVATE);
                isSettingClicked = sharedPreferences.getBoolean("setCalled", isSettingClicked);

                if (!isSettingClicked) {
                    getPermission();
                } else {
                    openEventAct();
                }
            }
        });

        ivCurrentdate = findViewById(R.id.ivCurrentdate);
        ivCurrentdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Page 0 goes to the week callback, 1 to the month one and any other index to the
                // year one.
                if (viewPager.getCurrentItem() == 0) {
                    onWeekClick.OnWeek();
                } else if (viewPager.getCurrentItem() == 1) {
                    onMonthClick.OnMonth();
                } else {
                    onYearClick.OnYear();
                }
            }
        });

        ivDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        // The toggle is synced by hand below: its position and content description follow the
        // drawer's state at creation.
        toggle = new ActionBarToggle(
                this,
                drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);

        // Sync the toggle with the drawer's current open state
        final DrawerLayout drawerLayout = toggle.drawer;
        // Position 1 stands for an open drawer and 0 for a closed one.
        toggle.setPosition(
                drawerLayout.isDrawerOpen(Gravity.START) ? 1 : 0
        );
        final boolean isDrawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
        // These int constants represent the different resources for the drawer states
        final int openRes = toggle.openRes;
        final int closeRes = toggle.closeRes;
        final int res = isDrawerOpen ? openRes : closeRes;
        // This boolean variable checks if the warning message has been shown before
        final boolean warned = toggle.warned;
        final ToggleDelegate delegate = toggle.delegate;
        // The warning is logged at most once per toggle, since the warned flag is set right after.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
            );
            toggle.warned = true;
        }
        delegate.setActionBarDescription(toggle.contentDescRes, res);
        progressBar = findViewById(R.id.progressBar);

        // The adapter is attached in onPostExecute on the main thread, so the pager stays empty
        // for at least 1.5 s.
        setupViewPagerTask = new SetupViewPagerTask();
        setupViewPagerTask.execute();

        // Built now so a back press only has to show it; in the native branch this also starts the
        // exit ad loading.
        exitDialogeMAin();
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "MainActivity_onCreate");

        add_lay1 = findViewById(R.id.add_lay);
        frmmain = findViewById(R.id.frame1);

        // A "yes" flag shows the slot and fills it with a more-app card when only those are wanted
        // and the list is non-empty, else with a Google native ad when online; the slot stays
        // visible even if neither loads.
        if (KC_Glob.will_Show_G_Native_MAINACT.equals("yes")) {

            add_lay1.setVisibility(View.VISIBLE);

            if (KC_Glob.will_Show_ONLY_More_App_Native.equals("yes")) {
                if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                    Load_more_app_native_banner();
                }
            } else {
                if (Google_inter_ads.isOnline(MainActivity.this)) {

                    String GOOGLE_NATIVE = KC_Glob.GOOGLE_NATIVE_MAINACT;
                    GoogleNativeBanner(frmmain, GOOGLE_NATIVE);
                }
            }
        } else {
            add_lay1.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item toggles the drawer; other items fall through to the base class.
        if (item != null && item.getItemId() == android.R.id.home) {
            toggle.toggle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // More-app native banner
    public void Load_more_app_native_banner() {

        LayoutInflater inflater = getLayoutInflater();
        View cloneView = inflater.inflate(R.layout.small_native_banner_clone, null);
        ImageView appIcon = cloneView.findViewById(R.id.app_icon);
        TextView appTitle = cloneView.findViewById(R.id.app_title);
        TextView appDescription = cloneView.findViewById(R.id.app_des);
        Button installButton = cloneView.findViewById(R.id.button_action);
        frmmain.removeAllViews();
        frmmain.addView(cloneView);

        // The counter moves before use and wraps when it reaches the list size: with 3 entries a
        // counter of 2 becomes 3, wraps to 0 and entry 0 is shown; the next call shows entry 1.
        KC_Glob.ad_counter = KC_Glob.ad_counter + 1;
        if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
            KC_Glob.ad_counter = 0;
        }
        // Captured once so both click handlers open the entry that was shown, even after the
        // counter moves on.
        int position = KC_Glob.ad_counter;

        // Glide loads the icon asynchronously; the card is already on screen and the icon appears
        // when ready.
        Glide.with(MainActivity.this).load(GetadsKey.moreapp_list.get(position).getAppIcon()).into(appIcon);

        appTitle.setText(GetadsKey.moreapp_list.get(position).getAppName());
        appDescription.setText(GetadsKey.moreapp_list.get(position).getAppDescription());
        installButton.setText("Install");

        cloneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show_App(MainActivity.this, GetadsKey.moreapp_list.get(position).getAppLink());
            }
        });

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show_App(MainActivity.this, GetadsKey.moreapp_list.get(position).getAppLink());
            }
        });

    }

    //moreApp_Native
    public void Load_moreapp_native_ad() {

        // Shows the next more-app entry as a large card in the exit dialog, stepping the same
        // shared counter; it needs exitFram and tvSpace, which exist only after the native branch
        // of exitDialogeMAin has run.
        tvSpace.setVisibility(View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        View cloneView = inflater.inflate(R.layout.google_native_clone, null);

        ImageView appIcon = cloneView.findViewById(R.id.appinstall_app_icon);
        TextView appTitle = cloneView.findViewById(R.id.appinstall_headline1);
        TextView appDescription = cloneView.findViewById(R.id.appinstall_body);
        RelativeLayout viewAd = cloneView.findViewById(R.id.view_ad);
        TextView installButton = cloneView.findViewById(R.id.appinstall_call_to_action);

        exitFram.removeAllViews();
        exitFram.addView(cloneView);

        KC_Glob.ad_counter = KC_Glob.ad_counter + 1;
        if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
            KC_Glob.ad_counter = 0;
        }

        int position = KC_Glob.ad_counter;

        Glide.with(MainActivity.this).load(GetadsKey.moreapp_list.get(position).getAppIcon()).into(appIcon);
        appTitle.setText(GetadsKey.moreapp_list.get(position).getAppName());
        appDescription.setText(GetadsKey.moreapp_list.get(position).getAppDescription());
        installButton.setText("Install");

        ImageView mediaImage = cloneView.findViewById(R.id.ad_media);

        // Media height is a fifth of the screen height, at least 300 px: 2400 px gives 480, while
        // 1280 px gives 256, so 300 is used.
        ViewGroup.LayoutParams params = mediaImage.getLayoutParams();
        if ((mheight / 5) > 300) {
            params.height = mheight / 5;
        } else {
            params.height = 300;
        }
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mediaImage.setLayoutParams(params);

        try {

            // The banner image skips Glide's disk cache; an exception thrown while starting the
            // load is only logged and the card stays up without it.
            RequestOptions multi = new RequestOptions();
            multi.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(MainActivity.this).load(GetadsKey.moreapp_list.get(position).getAppBanner()).apply(multi).into(mediaImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button, card and image all open the same captured entry's link.
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_App(MainActivity.this, GetadsKey.moreapp_list.get(position).getAppLink());
            }
        });

        viewAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_App(MainActivity.this, GetadsKey.moreapp_list.get(position).getAppLink());
            }
        });

        mediaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_App(MainActivity.this, GetadsKey.moreapp_list.get(position).getAppLink());
            }
        });
    }

    /**
     * The RESTART action calls completeUpdate, which hands control to the Play update library to
     * install the downloaded update and restart the app.
     */
    private void CompleteUpdate_Msg() {
        Snackbar snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "App Update Almost done.",
                Snackbar.LENGTH_LONG
        ).setAction("RESTART", view -> completeUpdateClick(view));

        snackbar.setActionTextColor(getResources().getColor(R.color.purple_700));

        snackbar.show();
    }

    private void PlayStoreOpenAct() {

        KC_Glob.PlayStoreRatingShow(MainActivity.this);
    }

    /**
     * Starts an update flow only when an update is available and either type is allowed, and
     * always asks for the FLEXIBLE type; a failure to launch the flow is only logged.
     */
    private void appUpdateDialog(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    updateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            this,
                            AppUpdateOptions
                                    .newBuilder(AppUpdateType.FLEXIBLE)
                                    .setAllowAssetPackDeletion(true)
                                    .build(),
                            MY_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the update manager, registers a NotificationReceiver for a fixed action as not
     * exported so only broadcasts from this app reach it, and asks for update info asynchronously.
     */
    public void AppUpdateDialog() {
        updateManager = AppUpdateManagerFactory.create(this);

        final String intentAction = "YOUR_INTENT_ACTION";
        IntentFilter intentFilter = new IntentFilter(intentAction);
        final NotificationReceiver receiver = new NotificationReceiver();
        ContextCompat.registerReceiver(this, receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // The result arrives later on the main thread; nothing happens on failure because only a
        // success listener is attached.
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> appUpdateDialog(appUpdateInfo));

        // Must follow the manager's creation; onStop removes this listener.
        updateManager.registerListener(stateUpdatedListener);
    }

    /**
     * Runs on each resume: an update the app already started is resumed as IMMEDIATE, and a
     * downloaded one brings the restart snackbar back.
     */
    private void resumeUpdate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                updateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        MY_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            CompleteUpdate_Msg();
        }
    }

    private void completeUpdateClick(View view) {
        updateManager.completeUpdate();
    }

    /**
     * Loads one native ad for the exit dialog with the max_ad_content_rating extra; a loaded ad
     * replaces exitFram's contents, a click loads a fresh one into the same slot, and a failure
     * falls back to the more-app card when allowed and the list is non-empty.
     */
    private void loadGoogleNativeAds(final String adsid) {
        AdLoader.Builder builder = new AdLoader.Builder(this, adsid);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);
        final AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // The placeholder text hides only once real content arrives.
                        tvSpace.setVisibility(View.GONE);
                        @SuppressLint("InflateParams") View adView = getLayoutInflater().inflate(R.layout.google_native, null);
                        NativeAdView adView1 = adView.findViewById(R.id.native_ads);
                        populateUnifiedNativeAdsView(nativeAd, adView1);

                        exitFram.removeAllViews();
                        exitFram.addView(adView);
                    }
                }).withAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Set before the reload so the app-open manager sees an ad interaction in
                // progress.
                AppOpenManagerNew.isShowingAd = true;

                loadGoogleNativeAds(adsid);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                if (KC_Glob.will_Show_More_App_Native_ExitDialog.equals("yes")) {
                    if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                        Load_moreapp_native_ad();
                    }
                }
            }
        }).build().loadAd(adRequest);
    }

    /**
     * Binds a small native ad: a missing body or call to action goes INVISIBLE and keeps its
     * space, while a missing icon goes GONE; setNativeAd comes last so the SDK registers the views
     * after their assets are set.
     */
    public static void populateAppInstallAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same binding as populateAppInstallAdView plus a MediaView sized from mheight, used for the
     * exit dialog's large ad.
     */
    private void populateUnifiedNativeAdsView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Media height is a sixth of the screen height, at least 250 px. For example, 2400 px
        // gives 400, and 1280 px gives 213, so 250 is used.
        if (mheight / 6 > 250) {
            layoutParams.height = (mheight / 6);
        } else {
            layoutParams.height = 250;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);

        // The media view is registered with the ad view before setNativeAd so the SDK can render
        // the main image or video into it.
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Receives only 1 to 3, from the exit dialog's submit.
     */
    private void setClickFeedActivity(int stars) {
        Intent intent = new Intent(MainActivity.this, FeedBackAct.class);
        intent.putExtra("stars", stars);
        startActivity(intent);
    }

    /**
     * The three static setters each replace the earlier callback; only one callback of each kind
     * is held at a time.
     */
    public static void setOnMonthClick(OnMonthClick onMonthClick) {
        MainActivity.onMonthClick = onMonthClick;
    }

    public interface OnMonthClick {
        void OnMonth();
    }

    public static void setOnWeekClick(OnWeekClick onWeekClick) {
        MainActivity.onWeekClick = onWeekClick;
    }

    public interface OnWeekClick {
        void OnWeek();
    }

    public static void setOnYearClick(OnYearClick onYearClick) {
        MainActivity.onYearClick = onYearClick;
    }

    public interface OnYearClick {
        void OnYear();
    }

    /**
     * Exists only to hold the spinner on screen for a fixed delay before the pager is attached;
     * the private constructor limits creation to this activity.
     */
    public class SetupViewPagerTask extends AsyncTask<Void, Void, Void> {

        private SetupViewPagerTask() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Sleeps on the background thread, so the UI stays responsive; an interruption is
                // only logged and the task still completes.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Spinner hidden before the adapter is attached, so the pages replace it on screen.
            progressBar.setVisibility(View.GONE);
            setadapter();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new fragment per position when the fragment manager has none for it; page titles
     * come from string resources.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        int tabCount;

        public ViewPagerAdapter(FragmentManager fm, int countTabs) {
            super(fm, countTabs);
            tabCount = countTabs;
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        /**
         * 0 gives week, 1 month, 2 year; any other index falls back to a week fragment.
         */
        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return new WeekFragment();
            } else if (i == 1) {
                return new MonthFragment();
            } else if (i == 2) {
                return new YearlyFragment();
            }
            return new WeekFragment();
        }


        @Override
        public CharSequence getPageTitle(int position) {

            if (position == 0) {
                return getResources().getString(R.string.week);
            } else if (position == 1) {
                return getResources().getString(R.string.month);
            } else if (position == 2) {
                return getResources().getString(R.string.year);
            }
            // Positions beyond the three pages use the base title, which is null.
            return super.getPageTitle(position);
        }
    }

    /**
     * Needs the custom tab view that setadapter installs; without it getCustomView returns null.
     * Selected text is white, others black.
     */
    private void setTabTextColor(int tabIndex, boolean isSelected) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);

        TextView tabText = tab.getCustomView().findViewById(R.id.txt_tab);
        tabText.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom tab views
     * are attached after it; attached earlier they would be lost.
     */
    public void setadapter() {
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A limit of 3 covers all three pages, so none is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Swiping is off; pages change only through tabs, the back press and the drawer's year
        // item.
        viewPager.setSwipeEnabled(false);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabLayout1 = LayoutInflater.from(this).inflate(R.layout.tab_custom_layout_inside, null);
            TextView textView = tabLayout1.findViewById(R.id.txt_tab);
            textView.setText(tabLayout.getTabAt(i).getText());
            // Only the current page's tab starts white, week at first attach; later changes go
            // through the tab listener.
            textView.setTextColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.BLACK);
            tabLayout.getTabAt(i).setCustomView(tabLayout1);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                setTabTextColor(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextColor(tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Rationale dialog shown after a denial that still allows asking; it cannot be cancelled, and
     * its allow button asks again only if the permission is still missing.
     */
    private void showCustomDialog() {
        dialog = new Dialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);

        LinearLayout ivClose = dialog.findViewById(R.id.llAllow);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (!ISpermissionAlreadyGranted()) {
                    getPermission();
                }

            }
        });
        dialog.show();

    }

    /**
     * False on API 32 and below whatever the grant state, since the runtime permission exists only
     * from API 33.
     */
    public final boolean ISpermissionAlreadyGranted() {
        return android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API 33 and up asks with code 1 and the result goes to onRequestPermissionsResult; below
     * that EventAct opens at once.
     */
    public final void getPermission() {
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            PermissionCompatHelper.requestPermissions(this, highPermission, 1);
        } else {
            openEventAct();
        }
    }

    public final void openEventAct() {
        startActivity(new Intent(this, EventAct.class));
    }

    /**
     * Builds one of two exit dialogs, chosen by KC_Glob.will_Show_G_Native_ExitDialog: a bottom
     * sheet with a large ad, or a plain dialog with a star rating.
     */
    @SuppressLint("ResourceType")
    public void exitDialogeMAin() {
        if (KC_Glob.will_Show_G_Native_ExitDialog.equals("yes")) {
            bottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme1);
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheetDialog.setContentView(R.layout.dialog_exit_big_ad);
            bottomSheetDialog.setCancelable(false);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Read from the default display; the ad media sizing and the placeholder space both
            // use it.
            mheight = displayMetrics.heightPixels;

            Ads_layout_exit = bottomSheetDialog.findViewById(R.id.add_lay);
            exitFram = bottomSheetDialog.findViewById(R.id.frame);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            TextView tapToExit = bottomSheetDialog.findViewById(R.id.tap_to_exit);
            space = bottomSheetDialog.findViewById(R.id.space);
            tvSpace = bottomSheetDialog.findViewById(R.id.tvSpace);
            tapToExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.dismiss();

                    // finishAffinity closes this task's activities and the process is ended 500 ms
                    // later, after the finishing has begun.
                    finishAffinity();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            System.exit(0);
                        }
                    }, 500);
                }
            });

            // With only more-app ads the card loads now; otherwise a Space a sixth of the screen
            // tall holds room until the Google ad arrives, e.g. 2400 px gives 400.
            if (KC_Glob.will_Show_ONLY_More_App_Native_ExitDialog.equals("yes")) {
                if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                    Load_moreapp_native_ad();
                }
            } else {
                ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
                layoutParams.height = mheight / 6;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                space.setLayoutParams(layoutParams);

                loadGoogleNativeAds(KC_Glob.GOOGLE_NATIVE_EXITDIALOG);
            }
        } else {
            bottomSheetDialog2 = new Dialog(MainActivity.this, R.style.Theme_Dialog);
            bottomSheetDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog2.setCancelable(true);
            Window window = bottomSheetDialog2.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            bottomSheetDialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            bottomSheetDialog2.setContentView(R.layout.exit_dialog);

            // Applies the saved language again when one is stored, and the submit handler does the
            // same before leaving.
            String lang = MainApplication.getPrefManager().getLanguageDefault();
            if (lang.length() != 0) {
                GetadsKey.setLocale(MainActivity.this, lang);
            }

            final LinearLayout llSubmit1 = bottomSheetDialog2.findViewById(R.id.llSubmit);
            final TextView tapToExit = bottomSheetDialog2.findViewById(R.id.tv_exit);
            ImageView ivClose = bottomSheetDialog2.findViewById(R.id.ivClose);

            tapToExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog2.dismiss();
                    finishAffinity();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            System.exit(0);
                        }
                    }, 500);
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    // Closing only dismisses the dialog; the app keeps running.
                    exitapps = true;
                    bottomSheetDialog2.dismiss();
                }
            });

            star1 = bottomSheetDialog2.findViewById(R.id.star1);
            star2 = bottomSheetDialog2.findViewById(R.id.star2);
            star3 = bottomSheetDialog2.findViewById(R.id.star3);
            star4 = bottomSheetDialog2.findViewById(R.id.star4);
            star5 = bottomSheetDialog2.findViewById(R.id.star5);

            // Four stars are preselected, matching clickedStar's starting value.
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
            star4.setImageResource(R.drawable.ic_select);
            star5.setImageResource(R.drawable.ic_unselect);

            star1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedStar = 1;
                    // Stars 1 to 3 also store the choice under "star" through KC_Glob; stars 4 and
                    // 5 only change the in-memory value.
                    KC_Glob.getInstance().Setstring(MainActivity.this, "star", "1");
                    Rating_StarImage(1);
                }
            });

            star2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedStar = 2;
                    KC_Glob.getInstance().Setstring(MainActivity.this, "star", "2");
                    Rating_StarImage(2);
                }
            });

            star3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedStar = 3;
                    KC_Glob.getInstance().Setstring(MainActivity.this, "star", "3");
                    Rating_StarImage(3);
                }
            });

            star4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedStar = 4;
                    Rating_StarImage(4);
                }
            });

            star5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedStar = 5;
                    Rating_StarImage(5);
                }
            });

            llSubmit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitapps = true;
                    bottomSheetDialog2.dismiss();

                    String lang = MainApplication.getPrefManager().getLanguageDefault();
                    if (lang.length() != 0) {
                        GetadsKey.setLocale(MainActivity.this, lang);
                    }
                    // 1 to 3 stars lead to the feedback screen with the count, 4 or 5 to the store
                    // rating; the reset to 4 readies the next showing.
                    if (clickedStar >= 1 && clickedStar <= 3) {
                        setClickFeedActivity(clickedStar);
                    } else if (clickedStar >= 4 && clickedStar <= 5) {
                        PlayStoreOpenAct();
                    }
                    clickedStar = 4;
                }
            });
        }
    }

    /**
     * Clears all five stars and then fills the first position ones; a value outside 1 to 5 leaves
     * them all empty.
     */
    public void Rating_StarImage(int position) {
        star1.setImageResource(R.drawable.ic_unselect);
        star2.setImageResource(R.drawable.ic_unselect);
        star3.setImageResource(R.drawable.ic_unselect);
        star4.setImageResource(R.drawable.ic_unselect);
        star5.setImageResource(R.drawable.ic_unselect);
        if (position == 1) {
            star1.setImageResource(R.drawable.ic_select);
        } else if (position == 2) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
        } else if (position == 3) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
        } else if (position == 4) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
            star4.setImageResource(R.drawable.ic_select);
        } else if (position == 5) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
            star4.setImageResource(R.drawable.ic_select);
            star5.setImageResource(R.drawable.ic_select);
        }
    }

    public void policy_app() {
        // Set before leaving for the browser, as the other outbound launches here do.
        AppOpenManagerNew.isShowingAd = true;

        String url = getString(R.string.https_google_com);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Loads the stored count, adds one and saves it with commit, which writes synchronously, so
     * the new count is on disk before onCreate checks it.
     */
    public void ShowRateHome() {
        ratePreferences = getPreferences(MODE_PRIVATE);
        rateEditor = ratePreferences.edit();

        int showCount = ratePreferences.getInt("countHome", 0);
        MainActivity.countHome = showCount + 1;
        rateEditor.putInt("countHome", MainActivity.countHome);
        rateEditor.commit();
    }

    public void rate_us() {
        AppOpenManagerNew.isShowingAd = true;
        final String appPackageName = getPackageName(); // package name of the app

        // The store link is built from the running package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    public void ShareApp() {
        AppOpenManagerNew.isShowingAd = true;
        // The subject is the app's label, resolved from its resource id.
        int applicationNameId = getApplicationInfo().labelRes;
        String appPackageName = getPackageName();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(applicationNameId));
        String text = "https://play.google.com/store/apps/details?id=" + appPackageName;
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Best Calendar Holiday Event" + "\n" + text);
        startActivity(Intent.createChooser(shareIntent, "Share link:"));

    }

    public static boolean permissionAllow;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 here is the return from the app settings page opened by OpenSettingDialoge. A grant
        // there (only possible on 33 and up) opens EventAct through getAppCheck. When the
        // permission is still not granted, EventAct opens anyway.
        if (requestCode == 101) {
            if (ISpermissionAlreadyGranted()) {
                permissionAllow = false;
                if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
                    getAppCheck();
                }
            } else {
                openEventAct();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Resumes any pending update, then sets the app-open flag true only while the exit bottom
     * sheet or the rating dialog is showing and false otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (updateManager != null) {
            updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> resumeUpdate(appUpdateInfo));
        }

        if (bottomSheetDialog != null && bottomSheetDialog.isShowing() || RattingDialog.ratingDialog != null && RattingDialog.ratingDialog.isShowing()) {

            AppOpenManagerNew.isShowingAd = true;
        } else {
            AppOpenManagerNew.isShowingAd = false;
        }
    }

    /**
     * updateManager is always created in onCreate, so it is set by the time onStop runs.
     */
    @Override
    public void onStop() {
        super.onStop();
        updateManager.unregisterListener(stateUpdatedListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from getPermission: the first granted result opens EventAct, and the first
        // denied one shows either the rationale dialog or the settings dialog and returns.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        openEventAct();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                            // After a denial, a false rationale answer means the system will no
                            // longer prompt, so the settings dialog is offered; true means the
                            // custom rationale can be shown.
                            boolean showCustomDialog = shouldShowRequestPermissionRationale(POST_NOTIFICATIONS);
                            if (!showCustomDialog) {
                                OpenSettingDialoge();
                            } else {
                                showCustomDialog();
                            }
                        }
                        return;
                    }
                }
            }
            // Reached only when every result was granted or the result array is empty.
            // Notification runs at most once per activity instance, guarded by notificationRequested.
            if (!notificationRequested) {
                notificationRequested = true;
                Notification();
            }

            // On API 32 and below, getAppCheck goes through getPermission, which opens EventAct
            // there.
            if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S_V2) {
                getAppCheck();
            }
        }
        if (requestCode == 101 && grantResults.length > 0) {
            // Reads only the first result, since code 101 requests a single permission; an
            // interrupted request delivers none and changes nothing. A denial that still allows a
            // rationale asks again; any other denial opens EventAct anyway.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getAppCheck();
            } else {
                boolean showCustomDialog = PermissionRationaleHelper.shouldShowRationale(this, POST_NOTIFICATIONS);
                if (showCustomDialog) {
                    requestPostNotify();
                } else {
                    openEventAct();
                }
            }
        }
    }

    /**
     * On API 33 and up a request with code 101 is made only if the permission is missing; below
     * that EventAct opens directly.
     */
    public void Notification() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!AlreadyPermissionCheck()) {
                requestPostNotify();
            }
        } else {
            openEventAct();
        }
    }

    /**
     * Shown when the system will no longer prompt. Both buttons set "setCalled", so later add taps
     * skip the flow; close opens EventAct, and the settings button opens the app's details page
     * with code 101, handled in onActivityResult.
     */
    public final void OpenSettingDialoge() {
        final Dialog dialog = new Dialog(MainActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setContentView(R.layout.dialog_layout_setting);

        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {

            SharedPreferences sharedPreferences = MainActivity.this.getSharedPreferences("NotifSetting", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("setCalled", true);
            editor.apply();
            openEventAct();
            dialog.dismiss();

        });

        LinearLayout llOpenSetting = dialog.findViewById(R.id.llOpenSetting);
        llOpenSetting.setOnClickListener(view -> {
            dialog.dismiss();
            AppOpenManagerNew.isShowingAd = true;

            SharedPreferences sharedPreferences = MainActivity.this.getSharedPreferences("NotifSetting", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("setCalled", true);
            editor.apply();

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });
        dialog.show();
    }

    /**
     * Opens EventAct when the permission is held, else starts another round through getPermission.
     */
    public final void getAppCheck() {
        if (ISpermissionAlreadyGranted()) {
            openEventAct();
        } else {
            getPermission();
        }
    }

    /**
     * Results arrive in onRequestPermissionsResult under code 101.
     */
    public final void requestPostNotify() {
        PermissionCompatHelper.requestPermissions(this, new String[]{
                        POST_NOTIFICATIONS},
                101
        );
    }

    /**
     * Checks the grant with no API-level gate; its only caller, Notification, runs it on API 33
     * and up.
     */
    public final boolean AlreadyPermissionCheck() {
        int notifyPost = ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS);
        return notifyPost == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Loads a small native ad into the given frame; a click reloads a fresh ad into frmmain, the
     * frame onCreate passes in, and a failure falls back to the more-app banner when allowed and
     * the list is non-empty.
     */
    public void GoogleNativeBanner(final FrameLayout frmlay, final String adsid) {

        AdLoader adLoader = new AdLoader.Builder(this, adsid)
                .forNativeAd(nativeAd -> {

                    LayoutInflater inflater = this.getLayoutInflater();
                    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.small_google_native_banner, null);

                    populateAppInstallAdView(nativeAd, adView);

                    frmlay.removeAllViews();
                    frmlay.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                        GoogleNativeBanner(frmmain, adsid);
                        // Opening or clicking the ad sets the app-open flag, and closing it clears
                        // the flag again.
                        AppOpenManagerNew.isShowingAd = true;
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AppOpenManagerNew.isShowingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);


                        if (KC_Glob.will_Show_More_App_Native.equals("yes")) {
                            if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                                Load_more_app_native_banner();
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AppOpenManagerNew.isShowingAd = true;
                    }

                }).build();

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);
        adLoader
                .loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
    }

    /**
     * Only sets the flag while one of the dialogs is showing; clearing it is left to onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (bottomSheetDialog != null && bottomSheetDialog.isShowing() || RattingDialog.ratingDialog != null && RattingDialog.ratingDialog.isShowing()) {
            AppOpenManagerNew.isShowingAd = true;
        }
    }

    /**
     * Shows the dialog built by exitDialogeMAin only if it exists and is not already up; in the
     * rating branch the stars are reset to four first.
     */
    public void exitViews() {
        if (KC_Glob.will_Show_G_Native_ExitDialog.equals("yes")) {
            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
                AppOpenManagerNew.isShowingAd = true;
                bottomSheetDialog.show();
                exitapps = true;
            }
        } else {
            Rating_StarImage(4);
            if (bottomSheetDialog2 != null && !bottomSheetDialog2.isShowing()) {
                AppOpenManagerNew.isShowingAd = true;
                bottomSheetDialog2.show();
                exitapps = true;
            }
        }
    }

    /**
     * Opens the link in whatever app handles it, after setting the app-open flag.
     */
    public void Show_App(Context ctx, String linkss) {
        AppOpenManagerNew.isShowingAd = true;
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkss)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // With no app for the link, the system chooser tells the user so.
            ctx.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(linkss)), null));
        }
    }

}
