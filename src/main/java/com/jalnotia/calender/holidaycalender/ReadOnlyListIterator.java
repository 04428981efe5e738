/*
 * A list iterator over a ReadOnlyList that moves an index inherited from ReadOnlyIterator. The
 * index sits between elements, so previous reads the element just before it, and add and set
 * always throw UnsupportedOperationException.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list);
        this.list = list;
        // The start position is checked against the list size before it is stored.
        IndexChecks.checkPositionIndex(index, list.getSize());
        this.index = index;
    }

    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        // At index 2, previous stores 1 and returns get(1); at index 0 it throws
        // NoSuchElementException instead.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
