/*
 * Adds no behavior of its own: both constructors forward to InsetsBuilderImpl, which does all the
 * work.
 */
package com.jalnotia.calender.holidaycalender;

/** InsetsBuilderImpl for API 29. */
public class InsetsBuilderApi29 extends InsetsBuilderImpl {
    public InsetsBuilderApi29() {
    }

    public InsetsBuilderApi29(InsetsCompat insets) {
        super(insets);
    }
}
