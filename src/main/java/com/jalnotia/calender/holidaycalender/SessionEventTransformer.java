package com.jalnotia.calender.holidaycalender;

/** Turns session events into bytes. */
public final class SessionEventTransformer {
}
