package com.jalnotia.calender.holidaycalender;

/** A state of a job. */
public interface State {
}
