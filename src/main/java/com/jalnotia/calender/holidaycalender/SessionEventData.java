package com.jalnotia.calender.holidaycalender;

/** A session event. */
public final class SessionEventData {
}
