/*
 * Pairs a NetworkHandlerThread with an int type as a Runnable; run has an empty body, so running
 * it changes no state.
 */
package com.jalnotia.calender.holidaycalender;

/** A runnable posted on a NetworkHandlerThread. */
public final class TaskRunnable implements Runnable {
    public final NetworkHandlerThread thread;
    public final int type;

    public TaskRunnable(NetworkHandlerThread thread, int type) {
        this.thread = thread;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
