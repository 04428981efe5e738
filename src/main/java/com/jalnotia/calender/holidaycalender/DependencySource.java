package com.jalnotia.calender.holidaycalender;

/** A source the snapshot depends on. */
public interface DependencySource {
}
