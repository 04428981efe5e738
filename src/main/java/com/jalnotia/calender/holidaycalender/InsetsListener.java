/*
 * Called with a view and its insets, and returns insets that may have been changed.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

/** Receives the window insets applied to a view. */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
