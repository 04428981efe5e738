/*
 * Records the creation time of the object in epoch milliseconds, next to a BackgroundWorker
 * created with it.
 */
package com.jalnotia.calender.holidaycalender;

/** The crash reporter: its start time and its background worker. */
public class CrashlyticsCore {
    public long startTime = System.currentTimeMillis();
    public BackgroundWorker worker = new BackgroundWorker();
}
