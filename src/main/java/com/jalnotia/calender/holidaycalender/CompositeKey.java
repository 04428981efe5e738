/*
 * Immutable key holding an item list, a separator, a weight, a name and a label. Its hash depends
 * only on the separator, label and name, so the items and weight never change it.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey {
    public final List items;

    public final char separator;

    public final double weight;

    public final String name;

    public final String label;

    public CompositeKey(
            ArrayList items, char separator, double weight,
                String name, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    /**
     * The char is widened to int before multiplying, so separator 'a' (97) passes 3007. The name
     * must be non-null, or name.hashCode() throws NullPointerException.
     */
    public static int computeHash(char separator, String label, String name) {
        int hash = HashUtils.combineHash(label, separator * 31, 31);
        return name.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return computeHash(separator, label, name);
    }
}
