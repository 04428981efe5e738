/*
 * Completes mFuture with false when run is called, or when resolveInterruption finds mInterrupted
 * set; this class never reads the other fields.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;

import java.util.concurrent.Future;

/** Runs one piece of work. This plain form runs no worker: it reports done, with no reschedule. */
public class WorkerWrapper implements Runnable {
    /**
     * Volatile, so a flag set on another thread is seen by resolveInterruption.
     */
    public volatile boolean mInterrupted;
    public Future mInnerFuture;
    public ListenableWorker mWorker;
    public String mWorkSpec;
    /**
     * A ResolvableFuture keeps only the first value it is given, so a later set has no effect.
     */
    public final ResolvableFuture<Boolean> mFuture = ResolvableFuture.create();

    public void resolveInterruption() {
        if (mInterrupted) {
            mFuture.set(Boolean.FALSE);
        }
    }

    @Override
    public void run() {
        mFuture.set(Boolean.FALSE);
    }
}
