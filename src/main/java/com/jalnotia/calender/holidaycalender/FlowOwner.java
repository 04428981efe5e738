package com.jalnotia.calender.holidaycalender;

/** Owner of a flow that can abort it. */
public interface FlowOwner {
}
