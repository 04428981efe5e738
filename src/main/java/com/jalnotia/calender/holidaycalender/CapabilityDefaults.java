/*
 * Base capability checks that report unsupported, both in general and for any given spans, unless
 * a subclass overrides them.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class CapabilityDefaults {

    public boolean isSupported() {
        return false;
    }

    public boolean isSupportedFor(int[] affectedSpans) {
        return false;
    }
}
