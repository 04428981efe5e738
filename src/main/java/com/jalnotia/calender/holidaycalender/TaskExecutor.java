package com.jalnotia.calender.holidaycalender;

/** Executors that work runs on. */
public interface TaskExecutor {
}
