package com.jalnotia.calender.holidaycalender;

/** Result of a success continuation. */
public final class ContinuationResult {
}
