/*
 * Cancellation thrown to stop a flow early, carrying a FlowOwner token.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {

    public final transient FlowOwner abortToken;

    public FlowAbortException(FlowOwner token) {
        super("Flow was aborted, no more elements needed");
        this.abortToken = token;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
