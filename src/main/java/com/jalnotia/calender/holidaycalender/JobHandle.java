package com.jalnotia.calender.holidaycalender;

/** A job as seen by its children. */
public interface JobHandle {
}
