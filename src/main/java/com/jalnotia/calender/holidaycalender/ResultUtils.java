/*
 * Models an outcome as either a plain value or a Failure wrapper.
 */
package com.jalnotia.calender.holidaycalender;

/** A result is a value or a Failure holding an exception. */
public final class ResultUtils {
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Throwable exceptionOrNull(Object result) {
        // Any other value, null included, gives null, as does a Failure holding null.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
