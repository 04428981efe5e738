/*
 * Orders objects by their own compareTo, as a shared singleton whose reversal is a separate
 * singleton.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator INSTANCE = new ComparableComparator();

    @Override
    public final int compare(Object a, Object b) {
        // Because of the casts, a non-Comparable argument fails with ClassCastException before the
        // null checks run.
        Comparable comparableA = (Comparable) a;
        Comparable comparableB = (Comparable) b;
        Intrinsics.checkNotNullParameter(comparableA, "a");
        Intrinsics.checkNotNullParameter(comparableB, "b");
        return comparableA.compareTo(comparableB);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseComparableComparator.INSTANCE;
    }
}
