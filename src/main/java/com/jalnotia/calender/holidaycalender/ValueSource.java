package com.jalnotia.calender.holidaycalender;

/** Gives a value. */
public interface ValueSource {
    Object get();
}
