package com.jalnotia.calender.holidaycalender;

/** Callback of an image target. */
public interface TargetCallback {
}
