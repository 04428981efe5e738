/*
 * Indexed read access: a size and an element by index, nothing more.
 */
package com.jalnotia.calender.holidaycalender;

/** A list that can only be read. */
public interface ReadOnlyList {
    int getSize();

    Object get(int index);
}
