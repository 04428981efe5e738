package com.jalnotia.calender.holidaycalender;

/** Input of a success continuation. */
public final class ContinuationInput {
}
