/*
 * Immutable wrapper of system window insets. Each getter reads one side of the wrapped Insets
 * directly, so no value is cached here.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.core.graphics.Insets;

/** Window insets: the system window insets. */
public final class InsetsCompat {
    public final Insets systemWindowInsets;

    public InsetsCompat(Insets systemWindowInsets) {
        this.systemWindowInsets = systemWindowInsets;
    }

    public int getLeft() {
        return systemWindowInsets.left;
    }

    public int getTop() {
        return systemWindowInsets.top;
    }

    public int getRight() {
        return systemWindowInsets.right;
    }

    public int getBottom() {
        return systemWindowInsets.bottom;
    }
}
