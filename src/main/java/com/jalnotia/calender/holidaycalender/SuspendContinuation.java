/*
 * Holds the state of a suspended operation; resuming stores the result and calls the operation
 * again with this continuation.
 */
package com.jalnotia.calender.holidaycalender;

public final class SuspendContinuation extends ContinuationBase {
    public Object savedState;

    public Object result;

    public ScopeHandle scope;

    public FlowHandle flow;

    public ExecutionContext context;

    public int label;

    public final SuspendingOperation body;

    public SuspendingOperation stateMachine;

    public SuspendContinuation(SuspendingOperation operation,ContinuationHandle completion) {
        super(completion);
        body = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return body.execute(null,this);
    }
}
