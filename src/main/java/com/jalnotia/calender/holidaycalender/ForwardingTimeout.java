package com.jalnotia.calender.holidaycalender;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Each overridden timeout and deadline call goes to delegate, and delegate's return value is
 * passed back.
 */
public final class ForwardingTimeout extends StreamTimeout {

    /**
     * Public and non-final, so delegate can be replaced; later calls then reach the new one.
     */
    public StreamTimeout delegate;

    public ForwardingTimeout(StreamTimeout delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final StreamTimeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final StreamTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final long getDeadlineNanoTime() {
        return delegate.getDeadlineNanoTime();
    }

    @Override
    public final StreamTimeout setDeadlineNanoTime(long deadlineNanoTime) {
        return delegate.setDeadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final StreamTimeout setTimeout(long timeout, TimeUnit unit) {
        // Fails on a null unit before the call is forwarded.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return delegate.setTimeout(timeout, unit);
    }

}
