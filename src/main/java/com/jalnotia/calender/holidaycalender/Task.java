/*
 * Package-level task with one no-argument run method and no result.
 */
package com.jalnotia.calender.holidaycalender;

/** A task to run. */
public interface Task {
    void run();
}
