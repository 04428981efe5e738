package com.jalnotia.calender.holidaycalender;

/** An action tied to an activity. */
public interface ActivityAction {
}
