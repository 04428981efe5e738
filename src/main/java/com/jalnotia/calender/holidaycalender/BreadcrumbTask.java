/*
 * Runnable meant for a BackgroundWorker's executor, where it appends one log line built from the
 * timestamp, a space and the message.
 */
package com.jalnotia.calender.holidaycalender;

/** Appends one timed breadcrumb to the worker's log. */
public final class BreadcrumbTask implements Runnable {
    public final BackgroundWorker worker;
    public final long timestamp;
    public final String message;

    public BreadcrumbTask(BackgroundWorker worker, long timestamp, String message) {
        this.worker = worker;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        // Timestamp 1000 with message "start" adds the line "1000 start".
        worker.log.add(timestamp + " " + message);
    }
}
