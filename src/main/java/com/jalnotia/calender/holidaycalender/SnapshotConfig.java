package com.jalnotia.calender.holidaycalender;

/** Configuration of a snapshot. */
public interface SnapshotConfig {
}
