package com.jalnotia.calender.holidaycalender;

import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order, on another executor. */
public class SerialExecutor extends androidx.work.impl.utils.SerialExecutorImpl {

    public SerialExecutor(Executor executor) {
        super(executor);
    }
}
