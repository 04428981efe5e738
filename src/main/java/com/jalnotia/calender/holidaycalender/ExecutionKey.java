package com.jalnotia.calender.holidaycalender;

/** Key of a context element. */
public interface ExecutionKey {
}
