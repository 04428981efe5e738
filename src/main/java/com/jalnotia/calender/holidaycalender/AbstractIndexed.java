/*
 * Base for Indexed types that holds a public, mutable int index, which starts at 0.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class AbstractIndexed implements Indexed {
    public int index;
}
