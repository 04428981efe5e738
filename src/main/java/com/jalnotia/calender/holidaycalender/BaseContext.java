package com.jalnotia.calender.holidaycalender;

/** A base context that a wrapper passes calls to. */
public interface BaseContext {
}
