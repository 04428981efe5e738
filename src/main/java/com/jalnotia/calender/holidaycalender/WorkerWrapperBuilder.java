/*
 * Gathers a WorkerWrapper's inputs in public fields; build uses only workSpecId, copying it into
 * the new wrapper's mWorkSpec, and leaves the other fields unread.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Collects what a WorkerWrapper needs. */
public class WorkerWrapperBuilder {
    public WorkerFactory workerFactory;
    public Context appContext;
    public TaskExecutor taskExecutor;
    public ForegroundProcessor foregroundProcessor;
    public Configuration configuration;
    public WorkDatabase workDatabase;
    public String workSpecId;
    public List schedulers;

    public WorkerWrapper build() {
        // Each call makes a new wrapper, so one builder can produce several with the same id.
        WorkerWrapper wrapper = new WorkerWrapper();
        wrapper.mWorkSpec = workSpecId;
        return wrapper;
    }
}
