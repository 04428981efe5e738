/*
 * Holds one unique sentinel object; only an identity check against COROUTINE_SUSPENDED matches it.
 */
package com.jalnotia.calender.holidaycalender;

/** The value a suspending call returns when it has suspended. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
