/*
 * Sets the running thread's priority, then runs the wrapped task on that thread.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Process;

/** Runs a task at the given thread priority. */
public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final GlideThreadFactory factory;
    public final Runnable runnable;

    public PriorityRunnable(int priority, GlideThreadFactory factory, Runnable runnable) {
        this.priority = priority;
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Applies to the current thread and stays after the task returns, so later work on the
        // same thread keeps this priority.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
