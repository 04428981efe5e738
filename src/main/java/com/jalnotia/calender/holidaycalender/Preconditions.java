package com.jalnotia.calender.holidaycalender;

/** Argument checks. */
public final class Preconditions {
    public static Object checkNotNull(Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
