/*
 * startCancellable wraps the block as a task and resumes it straight away with UnitValue.INSTANCE,
 * so the block starts on the calling thread. updateThreadContext always returns null and
 * restoreThreadContext has no effect.
 */
package com.jalnotia.calender.holidaycalender;

/** Starting a coroutine and switching the thread context around it. */
public final class CoreUtils {
    public static Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(ExecutionContext context, Object oldState) {
    }

    public static void startCancellable(PairFunction block, Object receiver, ResumableTask completion) {
        ContinuationUtils.intercepted(ContinuationUtils.createUnintercepted(receiver, completion, block)).resumeWith(UnitValue.INSTANCE);
    }
}
