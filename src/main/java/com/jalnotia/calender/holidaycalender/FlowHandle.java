package com.jalnotia.calender.holidaycalender;

/** A flow. */
public interface FlowHandle {
}
