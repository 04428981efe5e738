/*
 * Untyped supplier; callers cast the Object that get returns.
 */
package com.jalnotia.calender.holidaycalender;

/** Supplies a value. */
public interface Supplier {
    Object get();
}
