/*
 * Runs with an argument and a SuspendContinuation, returning an untyped result.
 */
package com.jalnotia.calender.holidaycalender;

/** A suspending body run with its continuation. */
public interface SuspendingOperation {
    Object execute(Object argument, SuspendContinuation continuation);
}
