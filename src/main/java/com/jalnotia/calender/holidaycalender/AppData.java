package com.jalnotia.calender.holidaycalender;

/** Data about the app, as a crash report carries it. */
public interface AppData {
}
