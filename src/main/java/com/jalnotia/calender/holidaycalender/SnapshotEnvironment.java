package com.jalnotia.calender.holidaycalender;

/** Environment of a snapshot. */
public interface SnapshotEnvironment {
}
