/*
 * Push-kind subscription state; fetchSucceeded is static, so every instance shares one flag.
 */
package com.jalnotia.calender.holidaycalender;

/** The push subscription's state. */
public class PushSubscriptionState extends SubscriptionState {
    /** Whether the last fetch of the tags from the server succeeded. */
    public static boolean fetchSucceeded;

    public PushSubscriptionState(SubscriptionType type) {
        super(type);
    }
}
