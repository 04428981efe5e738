package com.jalnotia.calender.holidaycalender;

/** Host of IntentRequests. */
public final class IntentRequestHost {
    public static int counter;
}
