/*
 * An element is itself a context, keyed by getKey, that can be removed by key or folded into a
 * value.
 */
package com.jalnotia.calender.holidaycalender;

/** A context holding one element under its own key. */
public interface ExecutionElement extends ExecutionContext {
    ExecutionKey getKey();

    ExecutionContext minusKey(ExecutionKey key);

    Object fold(Object initial, PairFunction operation);
}
