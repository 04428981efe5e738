/*
 * Holds an int type and two executors: main-thread work is posted to a Handler on the main Looper,
 * and background work runs one task at a time through a SerialExecutorImpl over a single thread.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Creates workers; also the TaskExecutor with a main-thread and a serial background executor. */
public class WorkerFactory implements TaskExecutor {
    public final int type;
    public final Executor mainThreadExecutor = new Handler(Looper.getMainLooper())::post;
    public final SerialExecutorImpl backgroundExecutor = new SerialExecutorImpl(Executors.newSingleThreadExecutor());

    public WorkerFactory(int type) {
        this.type = type;
    }
}
