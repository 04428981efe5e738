package com.jalnotia.calender.holidaycalender;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** The future result of a WorkerWrapper: whether the work needs rescheduling. */
public final class ResultFuture extends AbstractResolvableFuture<Boolean> {

    @Override
    public boolean set(Boolean value) {
        return super.set(value);
    }
}
