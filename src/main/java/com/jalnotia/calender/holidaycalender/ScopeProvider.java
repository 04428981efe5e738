/*
 * Exposes the ExecutionContext that its scope runs in.
 */
package com.jalnotia.calender.holidaycalender;

/** Something that owns a coroutine context. */
public interface ScopeProvider {
    ExecutionContext getScopeContext();
}
