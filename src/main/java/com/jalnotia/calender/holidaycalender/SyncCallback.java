/*
 * Immutable pair of the SubscriptionState a request was made for and an int type.
 */
package com.jalnotia.calender.holidaycalender;

/** Callback of a request made for a subscription state. */
public final class SyncCallback {
    public final SubscriptionState state;
    public final int type;

    public SyncCallback(SubscriptionState state, int type) {
        this.state = state;
        this.type = type;
    }
}
