package com.jalnotia.calender.holidaycalender;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator INSTANCE = new ComparableComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Throws ClassCastException if either argument is not Comparable.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    /**
     * Returns the shared reverse-order instance rather than a new wrapper.
     */
    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseComparableComparator.INSTANCE;
    }
}
