/*
 * Waits for a work item's boolean future, then reports the work spec id and whether it needs a
 * reschedule to the processor's onExecuted.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.concurrent.futures.ResolvableFuture;

/** Tells the processor that a piece of work has run. A failed future counts as needing a reschedule. */
public final class ListenerRunnable implements Runnable {
    public final WorkProcessor processor;
    public final String workSpecId;
    public final ResolvableFuture<Boolean> future;
    public final int type;

    public ListenerRunnable(WorkProcessor processor, String workSpecId, ResolvableFuture<Boolean> future, int type) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.future = future;
        this.type = type;
    }

    @Override
    public void run() {
        boolean needsReschedule;
        try {
            // get() blocks until the future resolves; a failed future, an interrupt or a null
            // result (unboxing it throws) all land in the catch and ask for a reschedule.
            needsReschedule = future.get();
        } catch (Exception e) {
            needsReschedule = true;
        }
        processor.onExecuted(workSpecId, needsReschedule);
    }
}
