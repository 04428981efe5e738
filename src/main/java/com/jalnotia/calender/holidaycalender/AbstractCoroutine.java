/*
 * A coroutine that is also its own job. The constructor links it to the parent job found in the
 * given context, then stores that context with itself added, so getContext and getScopeContext
 * return the same combined context. resumeWith is where completion happens: the result or failure
 * is moved to the completing state once, and afterResume runs unless the state is
 * WAITING_CHILDREN. startWithMode chooses how the block first runs, and each direct-run path sends
 * the block's result or thrown error back through resumeWith.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class AbstractCoroutine extends JobSupportBase implements ResumableTask, ScopeProvider {
    public final ExecutionContext coroutineContext;

    public AbstractCoroutine(final ExecutionContext context, final boolean active) {
        super(active);
        // The parent is read from the incoming context under JobKey, before this object is added
        // to that context.
        this.initParentJob((JobHandle) context.get(JobKey.INSTANCE));
        // Stored once, and both context getters return this same object.
        this.coroutineContext = context.plus(this);
    }

    @Override
    public final boolean isCancelled()
    {
      return super.isCancelled();
    }

    @Override
    public final ExecutionContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final ExecutionContext getScopeContext() {
        return this.coroutineContext;
    }

    @Override
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void cancelCoroutine(final CoroutineError error) {
        ExceptionHandling.handleCoroutineException(this.coroutineContext, error);
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    @Override
    public final void onCancelled(final Object finalState) {
        if (finalState instanceof FailedState) {
            final FailedState state = (FailedState) finalState;
            // The cause is not passed on; only the handled flag is read.
            FailedState.HANDLED.get(state);
        }
    }

    @Override
    public final void resumeWith(final Object result) {
        final Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        // When the result carries an exception, it is wrapped in a new FailedState with false as
        // its first argument; otherwise the raw result goes in as the proposed final state.
        final Object state = this.makeCompletingOnce((exceptionOrNull == null) ? result : new FailedState(false, exceptionOrNull));
        // For the WAITING_CHILDREN state, afterResume is skipped and nothing more happens here.
        if (state == JobStates.WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    public final void startWithMode(final int mode, final AbstractCoroutine receiver, final PairFunction block) {
        if (mode == 0) {
            throw null;
        }
        // mode is 1-based. 1 starts cancellable, 2 starts nothing, 3 resumes through the interceptor,
        // 4 runs block on the calling thread, and anything above throws.
        final int modeIndex = mode - 1;
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        throw new CoroutineError(0);
                    }
                    Object result;
                    try {
                        final ExecutionContext coroutineContext = this.coroutineContext;
                        // The thread context is switched to this coroutine's context only while
                        // block runs, and the finally restores the old value even if block throws.
                        final Object oldValue = CoreUtils.updateThreadContext(coroutineContext, null);
                        try {
                            CoroutineHelpers.checkFunctionArity(2, block);
                            result = block.invoke(receiver, this);
                        }
                        finally {
                            CoreUtils.restoreThreadContext(coroutineContext, oldValue);
                        }
                    }
                    catch (Throwable t) {
                        // Any throwable, including one from the arity check, completes this
                        // coroutine as failed rather than reaching the caller.
                        this.resumeWith(CoroutineHelpers.createFailure(t));
                        return;
                    }
                    // When block returns COROUTINE_SUSPENDED nothing completes here; any other
                    // value is passed to resumeWith at once.
                    if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                        this.resumeWith(result);
                    }
                }
                else {
                    Intrinsics.checkNotNullParameter(block, "<this>");
                    // Builds a continuation for block with receiver and this as its completion,
                    // intercepts it, then starts it by resuming with the unit value.
                    ContinuationUtils.intercepted(ContinuationUtils.createUnintercepted(receiver, this, block)).resumeWith(UnitValue.INSTANCE);
                }
            }
        }
        else {
            CoreUtils.startCancellable(block, receiver, this);
        }
    }
}
