/*
 * Ignores the context and passes the exception to the calling thread's uncaught exception handler,
 * on that same thread.
 */
package com.jalnotia.calender.holidaycalender;

/** Passes an unhandled coroutine exception to the thread's handler. */
public final class ExceptionHandling {
    public static void handleCoroutineException(ExecutionContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
