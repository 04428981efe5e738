/*
 * Untyped one-argument function; callers cast the argument and the result.
 */
package com.jalnotia.calender.holidaycalender;

/** A function of one argument. */
public interface SingleFunction {
    Object invoke(Object argument);
}
