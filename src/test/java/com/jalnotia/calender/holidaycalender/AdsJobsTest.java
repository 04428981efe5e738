/*
 * Drives the app's ad and configuration flow in Robolectric against a local AdServer: the splash
 * screen fetches and applies the configuration, the more-apps list feeds card fallbacks on several
 * screens, the update flag swaps navigation for a dialog, interstitials keep to their count, gap
 * and interval, the app-open ad shows on a return to the foreground, and a dead server still lets
 * the launch through. setUp resets the shared statics every test reads, each server test starts
 * its own server, and tearDown stops it and clears the URL property.
 */
package com.jalnotia.calender.holidaycalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalnotia.calender.holidaycalender.Activity.EventShowAct;
import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.Activity.SplashScreenAct;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import adserver.AdServer;
import retrofit2.Retrofit;

// Its own sandbox (instrumentedPackages), so Retrofit, ProcessLifecycleOwner and the ad statics start fresh.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "adserver")
public class AdsJobsTest {
    /**
     * The base configuration served in the server tests; two tests copy it to a temp file and
     * change one line.
     */
    private static final Path CONFIG = Path.of("stubs/server/adserver.conf");
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // On a device Retrofit delivers callbacks on the main thread; on the JVM it would not.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        // Retrofit picks its platform from java.vm.name the first time it is touched, so the name
        // is set to Dalvik around a throwaway Builder and restored at once.
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);

        // AsyncTask work runs inline on the calling thread, so background jobs finish before the
        // main looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Statics in MainApplication, GetadsKey, KC_Glob and the ad classes outlive a single test,
        // so each is reset to the value the tests assume.
        MainApplication.getPrefManager().setFirstInstallApp(false);
        GetadsKey.moreapp_list.clear();
        KC_Glob.updatenow = "no";
        KC_Glob.more_app_url = "";
        KC_Glob.ad_counter = 0;
        // AdStandIn.fill is reset here and again in tearDown, so only the tests that set it true
        // see it true.
        AdStandIn.fill = false;
        EventShowAct.ratingDialogShown = true; // keep the random rating prompt out of the way
    }

    @After
    public void tearDown() {
        // Null when a test starts no server, as the interstitial, app-open and server-down tests
        // do.
        if (server != null) {
            server.stop(0);
        }
        // Cleared so a later test never reaches an endpoint left over from this one.
        System.clearProperty("adserver.url");
        AdStandIn.fill = false;
    }

    private void startServer(Path config) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build base.
        server = AdServer.start(0, config);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Points the app at this server's firebasev2/api path through the adserver.url property.
        System.setProperty("adserver.url", base + "firebasev2/api/");
    }

    private static void idle(int seconds) {
        // Moves the paused main looper's clock forward by that many seconds, running every task
        // that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with 50 ms sleeps, about 15 seconds, idling the main looper
        // between polls so callbacks posted there run; the final assert fails the test on a
        // timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void splashFetchesDecryptsAndAppliesTheConfiguration() throws Exception {
        startServer(CONFIG);
        Robolectric.buildActivity(SplashScreenAct.class).setup();
        // more_app_url is emptied in setUp, so a value that starts with base proves the
        // configuration from this server has been applied.
        await(() -> KC_Glob.more_app_url.startsWith(base));

        // Each expected value is the one written in the served configuration file.
        assertEquals("ca-app-pub-3940256099942544/3419835294", KC_Glob.APPOPENADS);
        assertEquals("ca-app-pub-3940256099942544/8691691433", KC_Glob.GOOGLE_INTER);
        assertEquals("ca-app-pub-3940256099942544/1044960115", KC_Glob.GOOGLE_NATIVE_MAINACT);
        assertEquals("yes", KC_Glob.will_Show_More_App_Native);
        assertEquals("JalnotiaApps", KC_Glob.more_app_ac_name);
        assertEquals(base + "moreapp/", KC_Glob.more_app_url);
        assertEquals("no", KC_Glob.updatenow);
        // An integer setting, so this also shows numeric values are parsed from the text.
        assertEquals(3, Google_inter_ads.ginter_max_inter_ads_show);
    }

    @Test
    public void moreAppsCardsRotateAcrossScreensAndOpenTheLink() throws Exception {
        startServer(CONFIG);
        Robolectric.buildActivity(SplashScreenAct.class).setup();
        // Three entries show that the more-apps list has been fetched and parsed.
        await(() -> GetadsKey.moreapp_list.size() == 3);

        // The Google native ads get no fill, so the exit dialog, the main screen and then an event
        // screen fall back to the next more-apps card in turn.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds pass so that work the main screen posts with a delay has run before its
        // views are read.
        idle(2);
        assertEquals("Daily Planner", ((TextView) main.exitFram.findViewById(R.id.appinstall_headline1)).getText().toString());
        FrameLayout mainFrame = main.findViewById(R.id.frame1);
        assertEquals("Age Calculator", ((TextView) mainFrame.findViewById(R.id.app_title)).getText().toString());

        EventShowAct events = Robolectric.buildActivity(EventShowAct.class).setup().get();
        idle(1);
        assertEquals("Hindu Calendar", ((TextView) events.frmmain.findViewById(R.id.app_title)).getText().toString());
        events.frmmain.findViewById(R.id.button_action).performClick();
        // The intent the click launched, or null if the click launched nothing.
        Intent opened = shadowOf(events).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(GetadsKey.moreapp_list.get(0).getAppLink(), opened.getDataString());
    }

    @Test
    public void updateNowShowsTheUpdateDialogInsteadOfMovingOn() throws Exception {
        Path config = Files.createTempFile("adserver", ".conf");
        // Only updatenow differs from the base file, so any change in behaviour comes from that
        // flag alone.
        Files.writeString(config, Files.readString(CONFIG).replace("updatenow = no", "updatenow = yes"));
        startServer(config);
        SplashScreenAct splash = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
        // setUp put no into updatenow, so yes can only have come from the fetched configuration.
        await(() -> KC_Glob.updatenow.equals("yes"));
        // Four seconds give the splash the time it would take to move on, so the null below shows
        // it stayed put.
        idle(4);

        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnUpdateApp).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The update button must open the store link held in KC_Glob.playstore_link.
        assertEquals(KC_Glob.playstore_link, store.getDataString());
    }

    @Test
    public void aNonNumberForAnIntegerSettingKeepsItsValueAndTheRestApplies() throws Exception {
        Path config = Files.createTempFile("adserver", ".conf");
        // 30s is not an integer, so that one key fails to parse while the rest of the file still
        // applies.
        Files.writeString(config, Files.readString(CONFIG).replace("ginter_CountDownTimer = 30000", "ginter_CountDownTimer = 30s"));
        startServer(config);
        Robolectric.buildActivity(SplashScreenAct.class).setup();
        await(() -> GetadsKey.moreapp_list.size() == 3);

        // Stays 30000 instead of taking 30s, while ginter_max_inter_ads_show from the same file
        // still becomes 3.
        assertEquals(30000, Google_inter_ads.ginter_CountDownTimer);
        assertEquals(3, Google_inter_ads.ginter_max_inter_ads_show);
    }

    @Test
    public void interstitialsKeepTheirCountGapAndInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdStandIn.fill = true;
        // Every interstitial static is set by hand: at most 2 shows, a gap of 1, a 30000 ms
        // interval, and counters at zero.
        Google_inter_ads.ginter_max_inter_ads_show = 2;
        Google_inter_ads.ginter_gapbetweentwointer = 1;
        Google_inter_ads.ginter_CountDownTimer = 30000;
        Google_inter_ads.firsttime = false;
        Google_inter_ads.Origional_ads_show = 0;
        Google_inter_ads.adsclick = 0;
        Google_inter_ads.AdsShowIntervaltime = false;
        // Loads the first interstitial; idle(0) runs the callbacks the load posts.
        Google_inter_ads.GoogleIntrestial(activity);
        idle(0);

        Google_inter_ads.googleinter_show(activity, "test");
        idle(0);
        assertEquals(1, Google_inter_ads.Origional_ads_show);
        assertTrue(Google_inter_ads.AdsShowIntervaltime);

        // Within the interval nothing shows; after it, a click past the gap does.
        Google_inter_ads.googleinter_show(activity, "test");
        Google_inter_ads.googleinter_show(activity, "test");
        idle(0);
        assertEquals(1, Google_inter_ads.Origional_ads_show);
        // Thirty seconds matches ginter_CountDownTimer of 30000 ms, so the interval flag has
        // cleared.
        idle(30);
        assertFalse(Google_inter_ads.AdsShowIntervaltime);
        // Past the interval and the gap, this call shows the second ad, reaching the maximum of 2.
        Google_inter_ads.googleinter_show(activity, "test");
        idle(0);
        assertEquals(2, Google_inter_ads.Origional_ads_show);

        // The maximum is reached: no more, whatever the clicks.
        idle(30);
        // Four calls after the interval ends would clear the gap more than once, so a count still
        // at 2 shows the maximum holds.
        for (int i = 0; i < 4; i++) {
            Google_inter_ads.googleinter_show(activity, "test");
        }
        idle(0);
        assertEquals(2, Google_inter_ads.Origional_ads_show);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        AdStandIn.fill = true;
        // App-open statics are cleared so no ad or flag from earlier tests carries over.
        AppOpenManagerNew.appOpenAd = null;
        AppOpenManagerNew.isShowingAd = false;
        AppOpenManagerNew.isshowed_appopn = false;
        AppOpenManagerNew.isloaded_appopn = false;
        // The process lifecycle is a LifecycleRegistry, driven by hand below instead of by
        // activity changes.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Earlier tests' main screens left their managers observing; only this one's may show.
        ReflectionHelpers.setField(process, "observerMap", new FastSafeIterableMap<>());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly one observer shows that this main screen registered its manager.
        assertEquals(1, process.getObserverCount());

        // The first start loads an ad; going to the background and back shows it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(0);
        assertTrue(AppOpenManagerNew.isloaded_appopn);
        assertFalse(AppOpenManagerNew.isshowed_appopn);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The ad loaded at the first start is kept so the test can check it is replaced after
        // being shown.
        AppOpenAd shown = AppOpenManagerNew.appOpenAd;
        idle(0);
        // Shown and dismissed through the callback the app sets after show(); a fresh ad follows.
        assertTrue(AppOpenManagerNew.isshowed_appopn);
        assertFalse(AppOpenManagerNew.isShowingAd);
        assertNotSame(shown, AppOpenManagerNew.appOpenAd);
        assertNotNull(AppOpenManagerNew.appOpenAd);
    }

    @Test
    public void withTheServerDownTheLaunchStillReachesTheMainScreen() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port number that nothing listens
        // on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The same URL shape as in startServer, but at the closed port.
        System.setProperty("adserver.url", "http://127.0.0.1:" + closedPort + "/firebasev2/api/");
        SplashScreenAct splash = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
        // A real sleep lets the failing request fail off the main thread before the looper is
        // idled.
        Thread.sleep(500);
        // Four seconds let the splash's delayed move to the next screen run.
        idle(4);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The list stays as setUp left it, empty, because no configuration arrived.
        assertTrue(GetadsKey.moreapp_list.isEmpty());
    }
}
