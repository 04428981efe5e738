package com.jalnotia.calender.holidaycalender;

/** Told when a fragment animation is done. */
public interface Callback {
}
