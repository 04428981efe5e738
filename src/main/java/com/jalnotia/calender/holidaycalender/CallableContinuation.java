/*
 * Continuation whose then ignores the finished task, including whether it failed, and returns
 * whatever the stored callable produces. Exceptions thrown by the callable propagate out of then.
 */
package com.jalnotia.calender.holidaycalender;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Runs the callable once the previous task is done, and returns its result. */
public final class CallableContinuation implements Continuation {
    public final int type;
    public final SerialTaskExecutor executor;
    public final Callable callable;

    public CallableContinuation(int type, SerialTaskExecutor executor, Callable callable) {
        this.type = type;
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
