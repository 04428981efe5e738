/*
 * Walks a ReadOnlyList by index, asking for its size on every step.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over a read-only list, from index on. */
public class ReadOnlyIterator implements Iterator {
    private final ReadOnlyList list;
    /**
     * Starts at 0 and is public, so a caller can set it to begin later in the list.
     */
    public int index;

    public ReadOnlyIterator(ReadOnlyList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.getSize();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element, then advances; past the end, next throws instead of reading.
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
