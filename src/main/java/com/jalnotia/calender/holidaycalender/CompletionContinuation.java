/*
 * Continuation that never inspects the task it follows.
 */
package com.jalnotia.calender.holidaycalender;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Ends a chain step whatever its outcome, so a failure does not stop later tasks. */
public final class CompletionContinuation implements Continuation {
    public final SerialTaskExecutor executor;
    public final int type;

    public CompletionContinuation(SerialTaskExecutor executor, int type) {
        this.executor = executor;
        this.type = type;
    }

    @Override
    public Object then(Task task) {
        // Returning null rather than calling task.getResult() keeps a failed task's exception from
        // being rethrown here.
        return null;
    }
}
