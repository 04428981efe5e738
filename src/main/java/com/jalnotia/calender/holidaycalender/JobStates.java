/*
 * A unique Object sentinel, recognized by identity rather than by value.
 */
package com.jalnotia.calender.holidaycalender;

/** Marker states of a completing job. */
public final class JobStates {
    public static final Object WAITING_CHILDREN = new Object();
}
