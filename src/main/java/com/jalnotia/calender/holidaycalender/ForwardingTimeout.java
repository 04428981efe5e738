/*
 * okio Timeout in which each overridden operation is passed straight to a delegate Timeout and
 * returns the delegate's result. The delegate field is public and non-final, so it can be replaced
 * after construction, and later calls then reach the new delegate. No deadline or timeout state is
 * kept by these overrides themselves.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearTimeout() {
        // This returns the delegate, not this wrapper, so a chained call continues on the delegate
        // object. The same applies to clearDeadline, deadlineNanoTime(long) and timeout.
        return delegate.clearTimeout();
    }

    @Override
    public final Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return delegate.timeout(timeout, unit);
    }

}
