package com.jalnotia.calender.holidaycalender;

/** Tracks layout passes. */
public interface LayoutTracker {
}
