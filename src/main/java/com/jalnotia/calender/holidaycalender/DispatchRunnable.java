/*
 * When run, stores TRUE in the executor's threadState from whichever thread runs it. The type
 * value is kept but never read in this class.
 */
package com.jalnotia.calender.holidaycalender;

/** Marks the thread it runs on as the executor's thread. */
public final class DispatchRunnable implements Runnable {
    public final SerialTaskExecutor executor;
    public final int type;

    public DispatchRunnable(SerialTaskExecutor executor, int type) {
        this.executor = executor;
        this.type = type;
    }

    @Override
    public void run() {
        executor.threadState.set(Boolean.TRUE);
    }
}
