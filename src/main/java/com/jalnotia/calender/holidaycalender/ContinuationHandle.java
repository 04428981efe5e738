package com.jalnotia.calender.holidaycalender;

/** The continuation a suspended step completes into. */
public interface ContinuationHandle {
}
