/*
 * Walks the app's launch flow under Robolectric with native graphics, screen by screen. start()
 * builds the first activity, lets the main looper run, prints and saves the screen, then asks
 * next() for the screen it opens. The loop stops when no screen is opened. next() waits for a
 * start the screen makes by itself, and only then taps the first language row and the lottie view.
 * It turns the recorded Intent into a freshly built activity. idle() pairs real sleeping with
 * looper time, and show() dumps the visible text tree and renders the decor view to a PNG.
 */
package com.jalnotia.calender.holidaycalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.Activity.SplashScreenAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command's host (build/start.sh), not part of the test suite: launches SplashScreenAct
 * as a phone would, follows the launch from screen to screen, prints what each screen holds and
 * saves a picture of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashScreenAct.class).setup().get();
        // The loop ends only when next() returns null; step numbers both the printed heading and
        // the picture's file name.
        for (int step = 1; screen != null; step++) {
            // Three seconds of real and looper time let timers and posted work run before the
            // screen is captured.
            idle(3);
            show(step, screen);
            screen = next(screen);
        }
    }

    /** The screen that this one starts by itself or on the tap that it waits for, or null. */
    private Activity next(Activity screen) throws Exception {
        // Each idle(1) is ten 100 ms rounds, so this waits up to 60 seconds for the screen to
        // start another one by itself.
        for (int i = 0; i < 60 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            idle(1);
        }
        // Taps happen only when nothing was started, so a screen that moves on by itself is never
        // clicked.
        if (shadowOf(screen).peekNextStartedActivity() == null) {
            RecyclerView rows = screen.findViewById(R.id.rv_language);
            // The row only exists once the list has laid out its children; an empty or missing
            // list is skipped.
            if (rows != null && rows.getChildCount() > 0) {
                rows.getChildAt(0).performClick();
            }
            View go = screen.findViewById(R.id.lottieanimation);
            if (go != null) {
                go.performClick();
                // The extra second lets the work the click posts run before the started Intent is
                // read.
                idle(1);
            }
        }
        // Unlike peek, this removes the recorded Intent, so the next screen starts with an empty
        // queue.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // asSubclass throws if the named class is not an Activity, which ends the run with an
        // exception.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The Intent is passed on so the new screen sees the extras the previous one put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Each round sleeps 100 ms of real time and then advances the main looper by 100 ms. Work on
     * other threads gets wall time, and delayed main-thread messages get looper time. For example,
     * idle(3) is 30 rounds, about three seconds of each.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void show(int step, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("\n=== " + step + ". " + screen.getClass().getSimpleName() + " ===");
        print(root, "");
        // No window lays the decor view out here, so it is measured and placed at exactly 1080 by
        // 1920, the same size as the bitmap it draws into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens/" + step + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; if it already exists the call simply returns false.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }

    /**
     * Depth first, with the indent growing two spaces per level. A view that is not VISIBLE is
     * skipped along with its whole subtree. Only TextViews, and their subclasses, with non-empty
     * text are printed.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
