package com.jalnotia.calender.holidaycalender;

/** Observes subscription state changes. */
public interface StateObserver {
}
