/*
 * A callback that receives a work id and whether that work must be scheduled again.
 */
package com.jalnotia.calender.holidaycalender;

/** Told when a piece of work has run. */
public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
