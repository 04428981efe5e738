/*
 * Base for per-kind subscription states: one UserState object and a list of observers, both
 * created with the instance and never replaced.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;

/** State of one subscription: its user state and its observers. */
public abstract class SubscriptionState {
    public final Object syncLock = new Object();
    public final SubscriptionType type;
    public final UserState userState = new UserState();
    public final ArrayList<StateObserver> observers = new ArrayList<>();

    public SubscriptionState(SubscriptionType type) {
        this.type = type;
    }

    /**
     * Returns the same object as getUserState; both expose the single userState.
     */
    public UserState getCurrentState() {
        return userState;
    }

    public UserState getUserState() {
        return userState;
    }

    public String getPlayerId() {
        // Null is the fallback when the values hold no "user_id".
        return userState.values.optString("user_id", null);
    }

    public void addObserver(StateObserver observer) {
        // Duplicates are kept, and the list is not locked.
        observers.add(observer);
    }
}
