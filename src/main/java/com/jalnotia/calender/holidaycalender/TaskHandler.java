/*
 * Each backoff interval doubles the one before, from 2 to 256 minutes in eight steps, and
 * handleResult returns the task it is given. Here Task is the imported Play services type, which
 * shadows the package's own Task.
 */
package com.jalnotia.calender.holidaycalender;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/** Handles the result of a fetch task. */
public class TaskHandler {
    /** Backoff intervals, in minutes. */
    public static final int[] INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};

    public Task handleResult(long time, Task task, Map headers) {
        return task;
    }
}
