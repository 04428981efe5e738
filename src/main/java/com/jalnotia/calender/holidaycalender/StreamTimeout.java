package com.jalnotia.calender.holidaycalender;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** A timeout and an optional deadline for stream operations. */
public class StreamTimeout {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public StreamTimeout() {
    }

    public StreamTimeout setTimeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long getDeadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public StreamTimeout setDeadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public StreamTimeout clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    public StreamTimeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
