/*
 * Keeps impl as a plain Object, so callers cast it to the type they expect.
 */
package com.jalnotia.calender.holidaycalender;

/** Content committed by an input method; impl is a ContentInfoSource. */
public final class InputContentWrapper {
    public final Object impl;

    public InputContentWrapper(Object impl) {
        this.impl = impl;
    }
}
