package com.jalnotia.calender.holidaycalender;

/** Store of a snapshot. */
public interface SnapshotStore {
}
