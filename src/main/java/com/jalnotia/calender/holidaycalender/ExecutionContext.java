/*
 * Defines only two operations: looking up an element by key and combining with another context.
 */
package com.jalnotia.calender.holidaycalender;

/** A set of context elements looked up by key. */
public interface ExecutionContext {
    ExecutionElement get(ExecutionKey key);

    ExecutionContext plus(ExecutionContext context);
}
