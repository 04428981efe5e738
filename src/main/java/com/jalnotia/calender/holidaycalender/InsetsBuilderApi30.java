/*
 * Behaves exactly like its parent: both constructors only forward, so building works as in
 * InsetsBuilderImpl.
 */
package com.jalnotia.calender.holidaycalender;

/** InsetsBuilderImpl for API 30 and up. */
public class InsetsBuilderApi30 extends InsetsBuilderImpl {
    public InsetsBuilderApi30() {
    }

    public InsetsBuilderApi30(InsetsCompat insets) {
        super(insets);
    }
}
