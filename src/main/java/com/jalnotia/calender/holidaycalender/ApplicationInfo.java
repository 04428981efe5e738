package com.jalnotia.calender.holidaycalender;

/** The application part of a crash event. */
public interface ApplicationInfo {
}
