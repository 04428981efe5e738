/*
 * Holds the system window insets being built, starting at zero on all sides or copied from
 * existing insets. build wraps them in a new InsetsCompat.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.core.graphics.Insets;

/** Builds InsetsCompat, starting empty or from existing insets. */
public class InsetsBuilderImpl {
    public Insets systemWindowInsets;

    public InsetsBuilderImpl() {
        this.systemWindowInsets = Insets.of(0, 0, 0, 0);
    }

    public InsetsBuilderImpl(InsetsCompat insets) {
        this.systemWindowInsets = insets.systemWindowInsets;
    }

    /**
     * Replaces all four sides at once. build may be called again afterwards, and each call makes a
     * new InsetsCompat.
     */
    public void setSystemWindowInsets(Insets insets) {
        this.systemWindowInsets = insets;
    }

    public InsetsCompat build() {
        return new InsetsCompat(systemWindowInsets);
    }
}
