/*
 * Shared stateless comparator reached through INSTANCE.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.Comparator;

/** Orders Comparables in reverse natural order. */
public final class ReverseComparableComparator implements Comparator {
    public static final ReverseComparableComparator INSTANCE = new ReverseComparableComparator();

    @Override
    public int compare(Object a, Object b) {
        // Swapping the operands reverses the order: compare(1, 2) is positive, so 2 sorts first; a
        // value that is not Comparable throws ClassCastException.
        return ((Comparable) b).compareTo(a);
    }
}
