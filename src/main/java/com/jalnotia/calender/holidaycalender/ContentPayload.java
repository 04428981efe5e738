package com.jalnotia.calender.holidaycalender;

/** Content passed to a view. */
public interface ContentPayload {
}
