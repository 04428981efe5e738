/*
 * Exercises the app shell under Robolectric. It covers the first-launch chain from splash through
 * continue and language to main, the rating offer on a later launch, each drawer item, and the
 * exit dialog shown by back. It also covers the feedback form's rules, the notification-permission
 * path to EventAct, and the more-apps fallback to a chooser. Robolectric records started Intents
 * instead of starting them, so each test builds the next activity by hand from the recorded
 * Intent. Statics read by MainActivity and RattingDialog are reset before each test. Afterwards
 * the default locale goes back to US, so a language picked in one test does not carry over.
 */
package com.jalnotia.calender.holidaycalender;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnotia.calender.holidaycalender.Activity.ContinueAct;
import com.jalnotia.calender.holidaycalender.Activity.EventAct;
import com.jalnotia.calender.holidaycalender.Activity.EventShowAct;
import com.jalnotia.calender.holidaycalender.Activity.EventUpdate_Act;
import com.jalnotia.calender.holidaycalender.Activity.FeedBackAct;
import com.jalnotia.calender.holidaycalender.Activity.LanguageAct;
import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.Activity.SplashScreenAct;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.dialog.RattingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Before
    public void resetStatics() {
        MainActivity.is_Lang = false;
        RattingDialog.FirstOpen = false;
        RattingDialog.ratingDialog = null;
        // The pager's 1.5 s setup task runs on the test thread, its result on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void resetLocale() {
        // Runs after every test, whatever language the test picked.
        Locale.setDefault(Locale.US);
    }

    private static void idle(int seconds) {
        // Looper time only; nothing sleeps in real time here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the drawer's slide animation run to its end (Robolectric does not draw frames). */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** Answers the pending permission request the way the system's permission screen does. */
    private static void answer(Activity activity, int result) {
        // The permission request shows up as a started-for-result activity. Its result is always
        // RESULT_OK, and the grant or denial travels in the names and results extras.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{POST_NOTIFICATIONS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        // Compares class names, because the recorded Intents carry only a component.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static MainActivity startMain() {
        // An explicit Intent gives the activity what a real start would deliver.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Two seconds let the pager's setup task deliver its result on the main looper.
        idle(2);
        return main;
    }

    @Test
    public void firstLaunchPicksLanguageThenLaterLaunchesOfferRating() {
        SplashScreenAct splash = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
        // Four seconds of looper time for the splash's delayed start to be recorded.
        idle(4);
        Intent intent = next(splash);
        assertOpens(ContinueAct.class, intent);

        ContinueAct cont = Robolectric.buildActivity(ContinueAct.class, intent).setup().get();
        cont.findViewById(R.id.lottieanimation).performClick();
        intent = next(cont);
        assertOpens(LanguageAct.class, intent);

        LanguageAct lang = Robolectric.buildActivity(LanguageAct.class, intent).setup().get();
        RecyclerView list = lang.findViewById(R.id.rv_language);
        // measure(0, 0) is UNSPECIFIED on both axes. The layout of 1080 by 2000 must lay out
        // enough rows, because findViewHolderForAdapterPosition returns null for a row that is not
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(8).itemView.performClick(); // Français
        lang.findViewById(R.id.lottieanimation).performClick();
        // The choice is stored only once the lottie view is tapped, and the first-install flag is
        // cleared at the same time.
        assertEquals("fr", MainApplication.getPrefManager().getLanguageDefault());
        assertFalse(MainApplication.getPrefManager().FirstInstallApp());
        intent = next(lang);
        assertOpens(MainActivity.class, intent);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The French tab label shows the stored language is applied on the next screen.
        assertEquals("Semaine", tabs.getTabAt(0).getText().toString());
        // The first MainActivity after install does not offer a rating.
        assertNull(RattingDialog.ratingDialog);

        // Later launches skip the picker; the second one offers the rating dialog.
        SplashScreenAct splash2 = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
        idle(4);
        intent = next(splash2);
        assertOpens(MainActivity.class, intent);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertTrue(RattingDialog.ratingDialog.isShowing());
    }

    @Test
    public void drawerOpensClosesAndEachItemWorks() {
        MainActivity main = startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer shows the version text the test expects.
        assertEquals("Version 1.0", ((TextView) main.findViewById(R.id.tvVersion)).getText().toString());

        // Each click is followed by settle() so the drawer's open state reflects the finished
        // slide.
        main.findViewById(R.id.ivDrawer).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        main.findViewById(R.id.ivClose).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));

        main.findViewById(R.id.llYear).performClick();
        // The year item only switches the pager to index 2 and starts no activity.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        main.findViewById(R.id.llEvent).performClick();
        assertOpens(EventShowAct.class, next(main));

        main.findViewById(R.id.llLanguage).performClick();
        Intent intent = next(main);
        assertOpens(LanguageAct.class, intent);
        // The language screen opened from the drawer carries intentCheck set to true.
        assertTrue(intent.getBooleanExtra("intentCheck", false));

        main.findViewById(R.id.llRate).performClick();
        // Rate opens the store page for the app's own package as a view Intent.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                next(main).getDataString());

        main.findViewById(R.id.llFeedback).performClick();
        assertOpens(FeedBackAct.class, next(main));

        main.findViewById(R.id.llShare).performClick();
        // Share goes through a system chooser Intent.
        assertEquals(Intent.ACTION_CHOOSER, next(main).getAction());

        main.findViewById(R.id.llPrivacyPolicy).performClick();
        // Privacy policy opens the link kept in the https_google_com string resource.
        assertEquals(main.getString(R.string.https_google_com), next(main).getDataString());
    }

    @Test
    public void backOnFirstTabShowsExitDialogWhoseStarsLeadOnAndExitLeaves() {
        MainActivity main = startMain();
        // Back on the first tab with the drawer closed shows the static exit dialog.
        main.onBackPressed();
        Dialog exit = MainActivity.bottomSheetDialog2;
        assertTrue(exit.isShowing());

        exit.findViewById(R.id.star2).performClick();
        exit.findViewById(R.id.llSubmit).performClick();
        Intent intent = next(main);
        assertOpens(FeedBackAct.class, intent);
        // Two stars lead to feedback, carrying the star count as the "stars" extra.
        assertEquals(2, intent.getIntExtra("stars", 0));

        // Two seconds pass so this press is not dropped by the one-second guard on back presses.
        idle(2);
        main.onBackPressed();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.star5).performClick();
        exit.findViewById(R.id.llSubmit).performClick();
        // Five stars open a view Intent instead of feedback.
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());

        idle(2);
        main.onBackPressed();
        exit.findViewById(R.id.tv_exit).performClick();
        // The exit button finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedbackIsMailedOnlyWithSixCharactersAndAChip() {
        FeedBackAct feedback = Robolectric.buildActivity(FeedBackAct.class).setup().get();
        EditText text = feedback.findViewById(R.id.etText);
        idle(2);

        // The raw text is seven characters, yet it is refused, so it must count as three after
        // trimming. The bugs chip is on, so the refusal comes from the text.
        text.setText("  abc  ");
        feedback.findViewById(R.id.tvBugs).performClick();
        feedback.findViewById(R.id.llSubmit).performClick();
        assertNull(next(feedback));
        // The toast count is cumulative across the test.
        assertEquals(1, ShadowToast.shownToastCount());

        idle(2);
        text.setText("abc de");
        // The second tap turns the chip off, so the six-character text is refused for lacking a
        // chip.
        feedback.findViewById(R.id.tvBugs).performClick(); // chip off again
        feedback.findViewById(R.id.llSubmit).performClick();
        assertNull(next(feedback));
        assertEquals(2, ShadowToast.shownToastCount());

        idle(2);
        feedback.findViewById(R.id.tvUser_Exp).performClick();
        feedback.findViewById(R.id.tvCrash).performClick();
        feedback.findViewById(R.id.llSubmit).performClick();
        Intent mail = next(feedback);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail text starts with the text, a blank line, the chosen chips in tap order, then
        // another blank line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("abc de\n\nUser experience\nCrash\n\n4"));
    }

    @Test
    public void notificationPermissionRationaleThenSettingsEndInEventAct() {
        MainActivity main = startMain();
        PackageManager pm = main.getPackageManager();

        main.findViewById(R.id.ivAdd).performClick();
        // Tapping add without the permission asks for it with request code 1.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);

        // Denied while a rationale is due: the in-app rationale, whose button asks again; granted then.
        shadowOf(pm).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        answer(main, PackageManager.PERMISSION_DENIED);
        Dialog rationale = ShadowDialog.getLatestDialog();
        rationale.findViewById(R.id.llAllow).performClick();
        assertFalse(rationale.isShowing());
        // The permission is granted in the shadow app before the result arrives, so checks made
        // after the result agree with it.
        shadowOf(main.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertOpens(EventAct.class, next(main));

        // Denied for good: the settings dialog stores its flag and returns through EventAct.
        shadowOf(main.getApplication()).denyPermissions(POST_NOTIFICATIONS);
        shadowOf(pm).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, false);
        main.findViewById(R.id.ivAdd).performClick();
        answer(main, PackageManager.PERMISSION_DENIED);
        ShadowDialog.getLatestDialog().findViewById(R.id.llOpenSetting).performClick();
        assertTrue(main.getSharedPreferences("NotifSetting", Context.MODE_PRIVATE).getBoolean("setCalled", false));
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertOpens(EventAct.class, next(main));

        // Granted on the settings page: back here, EventAct opens.
        main.OpenSettingDialoge();
        ShadowDialog.getLatestDialog().findViewById(R.id.llOpenSetting).performClick();
        shadowOf(main.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertOpens(EventAct.class, next(main));

        // With the flag stored, the add button opens EventAct straight away.
        main.findViewById(R.id.ivAdd).performClick();
        assertOpens(EventAct.class, next(main));
    }

    @Test
    public void aMoreAppsLinkThatNoAppOpensGoesToTheChooser() {
        MainActivity main = startMain();
        // With checkActivities on, starting an Intent that nothing resolves fails. Only
        // ACTION_CHOOSER is registered, so the direct store link fails and each Show_App must fall
        // back to a chooser wrapping the link.
        shadowOf(main.getApplication()).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new android.content.pm.ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        String link = "https://play.google.com/store/apps/details?id=com.example.moreapps.dailyplanner";

        // Five Show_App variants all start through main. The event activities are only built,
        // never created.
        main.Show_App(main, link);
        LanguageAct.Show_App(main, link);
        Robolectric.buildActivity(EventAct.class).get().Show_App(main, link);
        Robolectric.buildActivity(EventShowAct.class).get().Show_App(main, link);
        Robolectric.buildActivity(EventUpdate_Act.class).get().Show_App(main, link);

        // Each call records one chooser start on main, and they are read back in call order.
        for (int i = 0; i < 5; i++) {
            Intent started = next(main);
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            assertEquals(link, ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        }
    }
}
