/*
 * Converts the app's InsetsCompat into a WindowInsetsCompat, lets ViewCompat dispatch it to the
 * view's own handler, then reads the four remaining sides back into a new InsetsCompat.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Lets a view apply insets itself and returns what it leaves. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // Only system window insets cross over in either direction; other inset kinds are neither
        // passed to the view nor read back.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(insets.getLeft(), insets.getTop(),
                        insets.getRight(), insets.getBottom()))
                .build());
        return new InsetsCompat(Insets.of(applied.getSystemWindowInsetLeft(), applied.getSystemWindowInsetTop(),
                applied.getSystemWindowInsetRight(), applied.getSystemWindowInsetBottom()));
    }
}
