/*
 * Holds a single delegate reference, fixed once the constructor assigns it.
 */
package com.jalnotia.calender.holidaycalender;

public final class DelegateHolder {
    public final com.onesignal.Delegate delegate;

    public DelegateHolder(com.onesignal.Delegate delegate) {
        this.delegate = delegate;
    }
}
