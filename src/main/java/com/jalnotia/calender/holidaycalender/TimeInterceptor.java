package com.jalnotia.calender.holidaycalender;

/** A chain link that times its call. */
public final class TimeInterceptor {
}
