package com.jalnotia.calender.holidaycalender;

/** Lifecycle states of a fragment operation. */
public enum LifecycleState {
    RESUMED
}
