/*
 * Adds elements in iteration order. Duplicates follow the target's rules, so a Set drops repeats
 * while a List keeps them.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.Collection;

/** Adds every element of an Iterable to a collection. */
public final class IterableUtils {
    public static void addAll(Iterable elements, Collection target) {
        for (Object element : elements) {
            target.add(element);
        }
    }
}
