package com.jalnotia.calender.holidaycalender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnotia.calender.holidaycalender.Activity.FeedBackAct;
import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.Activity.SplashScreenAct;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
import com.jalnotia.calender.holidaycalender.dialog.RattingDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Duration;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RattingDialog.FirstOpen = false;
        KC_Glob.will_Show_G_Native_ExitDialog = "no";
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    @Config(instrumentedPackages = "adserver") // AdsJobsTest's sandbox
    public void adConfigEncryptedWithAnotherPasswordIsIgnoredAndTheLaunchMovesOn() throws Exception {
        new okhttp3.OkHttpClient(); // Retrofit calls back on the main thread, as on a device
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);

        Method json = AdServer.class.getDeclaredMethod("configJson", Path.class, String.class);
        Method encrypt = AdServer.class.getDeclaredMethod("encryptString", String.class, String.class);
        json.setAccessible(true); encrypt.setAccessible(true);
        byte[] body = ("{\"response\":\"" + encrypt.invoke(null,
                json.invoke(null, Path.of("stubs/server/adserver.conf"), "http://127.0.0.1/"), "another password") + "\"}").getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { ex.sendResponseHeaders(200, body.length); ex.getResponseBody().write(body); ex.close(); });
        server.start();
        System.setProperty("adserver.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/firebasev2/api/");
        String appOpen = KC_Glob.APPOPENADS = "ca-app-pub-3940256099942544/9257395921";
        KC_Glob.more_app_url = "";
        GetadsKey.isloaded_adsid = false;
        try {
            SplashScreenAct splash = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
            for (int i = 0; i < 300 && !GetadsKey.isloaded_adsid; i++, Thread.sleep(50)) {
                idle(0);
            }
            assertTrue(GetadsKey.isloaded_adsid); // the 200 answer was handled
            idle(4000);
            assertEquals(appOpen, KC_Glob.APPOPENADS);
            assertEquals("", KC_Glob.more_app_url);
            assertEquals(1, Google_inter_ads.ginter_max_inter_ads_show); // the splash's value, not the server's 3
            assertNotNull(shadowOf(splash).getNextStartedActivity()); // moved on, no update dialog
        } finally {
            server.stop(0);
            System.clearProperty("adserver.url");
        }
    }

    @Test
    public void ratingDialogSendsOneToThreeStarsToFeedbackFourUpToTheStoreAndStopsAfterTwoSubmissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RattingDialog(activity).showDialog();
        Dialog dialog = RattingDialog.ratingDialog;
        dialog.findViewById(R.id.star3).performClick();
        dialog.findViewById(R.id.llSubmit).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackAct.class.getName(), feedback.getComponent().getClassName());
        assertEquals(3, feedback.getIntExtra("stars", 0));
        assertFalse(dialog.isShowing());

        RattingDialog.FirstOpen = false; // a later process
        new RattingDialog(activity).showDialog();
        dialog = RattingDialog.ratingDialog;
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.star4).performClick();
        dialog.findViewById(R.id.llSubmit).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        RattingDialog.FirstOpen = false;
        new RattingDialog(activity).showDialog();
        assertSame(dialog, RattingDialog.ratingDialog); // none built
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backGoesToTheFirstTabThenClosesTheDrawerAndDropsAPressWithinOneSecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        ViewPager pager = main.findViewById(R.id.viewPager);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        drawer.openDrawer(Gravity.START, false);

        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        for (int i = 0; i < 50; i++) {
            idle(20);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        Dialog exit = MainActivity.bottomSheetDialog2;
        assertFalse(exit.isShowing());
        main.onBackPressed();
        assertTrue(exit.isShowing());
        exit.dismiss();
        idle(900);
        main.onBackPressed();
        assertFalse(exit.isShowing());
        idle(100);
        main.onBackPressed();
        assertTrue(exit.isShowing());
    }
}
