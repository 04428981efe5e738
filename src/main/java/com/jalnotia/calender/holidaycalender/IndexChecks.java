/*
 * Position checks allow index to equal size, the slot just past the end, so a size of 3 accepts 0
 * through 3.
 */
package com.jalnotia.calender.holidaycalender;

/** Bounds checks of list indexes. */
public final class IndexChecks {
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
