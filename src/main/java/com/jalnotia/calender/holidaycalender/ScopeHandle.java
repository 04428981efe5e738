package com.jalnotia.calender.holidaycalender;

/** A coroutine scope. */
public interface ScopeHandle {
}
