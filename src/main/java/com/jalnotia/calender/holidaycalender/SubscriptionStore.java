/*
 * Single eagerly created instance; registrationId is public, so it can also be written directly,
 * and getRegistrationId only reads it.
 */
package com.jalnotia.calender.holidaycalender;

/** Holds the stored push registration id; null until one is stored. */
public final class SubscriptionStore {
    private static final SubscriptionStore INSTANCE = new SubscriptionStore();
    public String registrationId;

    public static SubscriptionStore getInstance() {
        return INSTANCE;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
