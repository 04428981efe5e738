/*
 * Continuation interface exposing its ExecutionContext and taking the result to resume with.
 */
package com.jalnotia.calender.holidaycalender;

/** A continuation: resumed once with a result. */
public interface ResumableTask {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
