/*
 * Builds a ResumableTask that, when resumed, runs the block with its receiver and completion and
 * forwards the block's result to the completion. Its context is always the completion's.
 */
package com.jalnotia.calender.holidaycalender;

/** Wraps a suspending block as a continuation that runs it when resumed. */
public final class ContinuationUtils {
    public static ResumableTask createUnintercepted(final Object receiver, final ResumableTask completion, final PairFunction block) {
        return new ResumableTask() {
            @Override
            public ExecutionContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object ignored) {
                // The value passed to resumeWith is ignored. Only the block's own result is
                // forwarded.
                Object result;
                try {
                    result = block.invoke(receiver, completion);
                } catch (Throwable t) {
                    // Any Throwable from the block becomes a failure result instead of propagating
                    // to the caller.
                    result = CoroutineHelpers.createFailure(t);
                }
                // COROUTINE_SUSPENDED means the block will resume the completion itself later, so
                // it must not be resumed here as well.
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    completion.resumeWith(result);
                }
            }
        };
    }

    public static ResumableTask intercepted(ResumableTask task) {
        // Returns the task unchanged. No dispatcher wraps it.
        return task;
    }
}
