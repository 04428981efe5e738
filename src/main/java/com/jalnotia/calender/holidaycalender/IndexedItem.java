/*
 * Holds a mutable public index; nothing here limits its range.
 */
package com.jalnotia.calender.holidaycalender;

/** An item with an index. */
public class IndexedItem {
    public int index;
}
