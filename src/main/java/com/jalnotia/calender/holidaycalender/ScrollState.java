package com.jalnotia.calender.holidaycalender;

/** A state that ScrollFlags match against. */
public interface ScrollState {
}
