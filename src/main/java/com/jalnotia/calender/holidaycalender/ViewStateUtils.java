/*
 * Checks, through a weak activity reference, whether the window's visible frame ends above the
 * bottom of the decor view.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;

/** View state checks. */
public final class ViewStateUtils {

    /** True when the visible frame is shorter than the decor view, as with the keyboard up. */
    public static boolean isKeyboardUp(WeakReference<Activity> activityRef) {
        Activity activity = activityRef.get();
        // An activity that has already been collected reads as keyboard down rather than failing.
        if (activity == null) {
            return false;
        }
        View view = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        // E.g. a decor height of 2000 with a visible bottom of 1200 gives 800 > 0, so true; equal
        // values give false.
        return view.getHeight() - visible.bottom > 0;
    }
}
