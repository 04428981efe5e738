/*
 * Adds no behavior of its own: both constructors forward, so building works as in
 * InsetsBuilderImpl.
 */
package com.jalnotia.calender.holidaycalender;

/** InsetsBuilderImpl for before API 29. */
public class InsetsBuilderLegacy extends InsetsBuilderImpl {
    public InsetsBuilderLegacy() {
    }

    public InsetsBuilderLegacy(InsetsCompat insets) {
        super(insets);
    }
}
