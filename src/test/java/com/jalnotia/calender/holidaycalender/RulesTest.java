/*
 * Checks rules spread across the app and its bundled modules. These cover the splash's handling of
 * an ad config that will not decrypt, the rating dialog's routing by stars and its cap after two
 * submissions, and MainActivity's back-press sequence. Small contracts of CompositeNode,
 * FilesPayload, ProtoOutputStream with TaggedWrapper, and IntentRelayActivity are also covered.
 * setUp runs AsyncTasks inline and clears the static first-open and exit-native flags that the
 * dialogs read, so each test begins from the same static state.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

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
        // The VM name is swapped only while the Retrofit builder is first created and restored
        // right after, so later code sees the real name.
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);

        // Private AdServer helpers are called by reflection. They build the config JSON from the
        // conf file with a loopback base URL, then encrypt it with a password other than the
        // app's. The body wraps the result in a "response" field.
        Method json = AdServer.class.getDeclaredMethod("configJson", Path.class, String.class);
        Method encrypt = AdServer.class.getDeclaredMethod("encryptString", String.class, String.class);
        json.setAccessible(true); encrypt.setAccessible(true);
        byte[] body = ("{\"response\":\"" + encrypt.invoke(null,
                json.invoke(null, Path.of("stubs/server/adserver.conf"), "http://127.0.0.1/"), "another password") + "\"}").getBytes();
        // Port 0 picks a free port; every path gets the same 200 answer and body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { ex.sendResponseHeaders(200, body.length); ex.getResponseBody().write(body); ex.close(); });
        server.start();
        // The property points the app at this server, and is cleared in finally even when an
        // assertion fails.
        System.setProperty("adserver.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/firebasev2/api/");
        // The chained assignment sets the ad id and keeps it to compare after the failed config.
        String appOpen = KC_Glob.APPOPENADS = "ca-app-pub-3940256099942544/9257395921";
        KC_Glob.more_app_url = "";
        GetadsKey.isloaded_adsid = false;
        try {
            SplashScreenAct splash = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
            // Waits up to 300 rounds of 50 ms (15 seconds of real time) for the flag set once the
            // answer is handled. Each round runs the main-looper messages that are already due.
            for (int i = 0; i < 300 && !GetadsKey.isloaded_adsid; i++, Thread.sleep(50)) {
                idle(0);
            }
            assertTrue(GetadsKey.isloaded_adsid); // the 200 answer was handled
            // Four seconds of looper time for the splash to finish and start the next screen.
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
        // A bare Activity hosts the dialog, so only RattingDialog's own behaviour is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RattingDialog(activity).showDialog();
        // The static field holds the dialog the last showDialog() built.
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
        // After two submissions showDialog() builds nothing, so the static still refers to the
        // dismissed dialog.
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

        // The first back press from tab 2 returns to tab 0 and leaves the open drawer alone.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        // Fifty 20 ms steps, one second of looper time, with computeScroll let the drawer's close
        // slide finish.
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
        // 900 ms after the press that showed the dialog, a press is dropped. After 100 ms more, a
        // full second, the next press shows it again.
        idle(900);
        main.onBackPressed();
        assertFalse(exit.isShowing());
        idle(100);
        main.onBackPressed();
        assertTrue(exit.isShowing());
    }

    @Test
    public void compositeNodeResetsWithNoChildrenAssigned() {
        // An anonymous subclass with an empty initialize() is enough. Variables are reset first,
        // and a child is added afterwards, so reset() itself must empty children.
        CompositeNode node = new CompositeNode() { @Override public void initialize() {} };
        node.resetVariables(new VariableCache());
        node.children.add(new Widget());
        node.reset();
        assertTrue(node.children.isEmpty());
    }

    @Test
    public void filesPayloadsOfEqualFilesAndOrgAreEqual() {
        // Equality and hash depend on both the file collection and the org; a null org must not
        // equal "org".
        FilesPayload a = new FilesPayload(new FileCollection(List.of("a.log")), "org");
        FilesPayload b = new FilesPayload(new FileCollection(List.of("a.log")), "org");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new FilesPayload(new FileCollection(List.of("a.log")), null));
    }

    @Test
    public void protoSizesMatchTheBytesWritten() throws Exception {
        // Writes field 1 with wire type 2: one tag byte, 300 as a two-byte varint, then 300 raw
        // bytes, 303 in all. computeMessageSize must agree when the schema sizes the message at
        // 300.
        ProtoOutputStream out = new ProtoOutputStream(new byte[400], 400);
        out.writeTag(1, 2);
        out.writeVarint32(300);
        out.writeRawBytes(new byte[300], 0, 300);
        assertEquals(out.position, ProtoOutputStream.computeMessageSize(1, schema -> 300, null));

        ProtoOutputStream fields = new ProtoOutputStream(new byte[40], 40);
        // Adapts CodedOutput onto fields. Only tag, int32 and uint32 writes reach the stream; the
        // rest do nothing.
        TaggedWrapper writer = new TaggedWrapper(new CodedOutput() {
            public void writeTag(int n, int type) throws IOException { fields.writeTag(n, type); }
            public void writeInt32(int n, int v) throws IOException { writeTag(n, 0); fields.writeInt32NoTag(v); }
            public void writeUInt32(int n, int v) throws IOException { writeTag(n, 0); fields.writeVarint32(v); }
            public void writeUInt64(int n, long v) {}
            public void writeFixed32(int n, int v) {}
            public void writeFixed64(int n, long v) {}
            public void writeBool(int n, boolean v) {}
            public void writeBytes(int n, BytesValue v) {}
            public void writeMessage(int n, MessageBase v, MessageSchema s) {}
        });
        // 0x80000000 read as unsigned is 2^31, a five-byte varint, so one tag byte plus five gives
        // position 6.
        writer.writeUInt32(1, 0x80000000);
        assertEquals(ProtoOutputStream.computeUInt32Size(1, 0x80000000), fields.position);
        writer.writeEnum(1, -1);
        // Position is cumulative, so the earlier 6 bytes are added to the size of the enum write.
        assertEquals(6 + ProtoOutputStream.computeEnumSize(1, -1), fields.position);
    }

    /**
     * A concrete public static subclass that Robolectric can build.
     */
    public static class Relay extends IntentRelayActivity {
    }

    @Test
    public void intentRelayTakesTheNewlyDeliveredIntent() {
        // Only created, not resumed; newIntent() must replace the Intent that getIntent() returns
        // with the very same object.
        ActivityController<Relay> relay = Robolectric.buildActivity(Relay.class, new Intent("first")).create();
        Intent second = new Intent("second");
        relay.newIntent(second);
        assertSame(second, relay.get().getIntent());
    }
}
