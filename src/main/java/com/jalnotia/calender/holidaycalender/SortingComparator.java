/*
 * Orders views, indexed items, files, comparables or strings according to the integer mode fixed
 * at construction; each mode casts both arguments to the type it expects.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int sortMode;

    public SortingComparator(int sort) {
        this.sortMode = sort;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortMode) {
            case 0 :
                float elevation1 = ViewCompat.getZ(View.class.cast(obj));
                float elevation2 = ViewCompat.getZ(View.class.cast(obj2));
                // Higher Z sorts first, so mode 0 gives descending elevation.
                if (elevation1 > elevation2)
                    return -1;
                if (elevation1 < elevation2)
                    return 1;
                return 0;
            case 1 :
                // Ascending by index, e.g. indexes 3 and 7 give -4.
                return IndexedItem.class.cast(obj).index - IndexedItem.class.cast(obj2).index;
            case 2 :
                // Modes 2 to 4 all delegate, and compareFiles picks the key by the same mode.
                return compareFiles(File.class.cast(obj), File.class.cast(obj2));
            case 3 :
                return compareFiles(File.class.cast(obj), File.class.cast(obj2));
            case 4 :
                return compareFiles(File.class.cast(obj), File.class.cast(obj2));
            case 5 :
                return ((Comparable) obj).compareTo(obj2);
            case 6 :
                return ((Comparable) obj).compareTo(obj2);
            default :
                String first = String.class.cast(obj);
                String second = String.class.cast(obj2);
                // Example: "abcdX1" against "wxyzX2" skips the first four characters, ties on 'X',
                // then '1' before '2' returns -1.
                int min = Math.min(first.length(), second.length());
                // Characters before index 4 are not compared.
                for (int index = 4; index < min; index++) {
                    char char1 = first.charAt(index);
                    char char2 = second.charAt(index);
                    if (char1 != char2) {
                        return Character.compare(char1, char2) >= 0 ? 1 : -1;
                    }
                }
                // When every compared character matches, the shorter string sorts first; strings
                // of four or fewer characters differ only by length.
                int length1 = first.length();
                int length2 = second.length();
                if (length1 == length2)
                    return 0;
                return length1 < length2 ? -1 : 1;
        }
    }

    public final int compareFiles(File file1, File file2) {
        switch (sortMode) {
            case 2 :
                // Mode 2 puts older files first, mode 3 orders names descending, and mode 4 orders
                // them ascending.
                return Long.compare(file1.lastModified(), file2.lastModified());
            case 3 :
                return file2.getName().compareTo(file1.getName());
            default :
                return file1.getName().compareTo(file2.getName());
        }
    }
}
