package com.jalnotia.calender.holidaycalender;

/** Moves work to and from the foreground. */
public interface ForegroundProcessor {
}
