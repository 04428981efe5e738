/*
 * Reads a view's root window insets through ViewCompat and copies the four system window sides
 * into the app's InsetsCompat.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The root window insets of a view. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** Null while the view is not attached. */
    public static InsetsCompat getRootWindowInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // A null from ViewCompat is passed on as null rather than as zero insets, so callers can
        // tell missing insets apart from empty ones.
        if (insets == null) {
            return null;
        }
        return new InsetsCompat(Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
    }
}
