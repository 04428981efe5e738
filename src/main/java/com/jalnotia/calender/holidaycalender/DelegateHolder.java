package com.jalnotia.calender.holidaycalender;

/**
 * Holds one delegate, set once at construction.
 */
public final class DelegateHolder {
    public final com.onesignal.o0OoOo0 delegate;

    public DelegateHolder(com.onesignal.o0OoOo0 delegate) {
        this.delegate = delegate;
    }
}
