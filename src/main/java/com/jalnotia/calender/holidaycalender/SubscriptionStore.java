package com.jalnotia.calender.holidaycalender;

/** Holds the stored push subscription value; null until one is stored. */
public final class SubscriptionStore {
    private static final SubscriptionStore INSTANCE = new SubscriptionStore();
    public String storedValue;

    public static SubscriptionStore getInstance() {
        return INSTANCE;
    }

    public String getStoredValue() {
        return storedValue;
    }
}
