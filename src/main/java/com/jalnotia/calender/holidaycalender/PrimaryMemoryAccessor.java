/*
 * Emulates reference slots with a HashMap keyed by offset; every method locks on the instance, so
 * a compare-and-swap is atomic against the other calls.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A MemoryAccessor keeping references by offset. */
public class PrimaryMemoryAccessor extends MemoryAccessor {
    private final Map<Long, Object> references = new HashMap<>();

    @Override
    public synchronized void putReference(long offset, Object value) {
        references.put(offset, value);
    }

    /** Stores value only while the offset still holds base. */
    @Override
    public synchronized void compareAndSwapReference(Object base, long offset, Object value) {
        // Compares by identity; an offset never written matches a null base, so the first swap
        // there can store.
        if (references.get(offset) == base) {
            references.put(offset, value);
        }
    }

    /** The list stored at the offset, or the given list when none is. */
    @Override
    public synchronized List readList(long offset, Object list) {
        Object stored = references.get(offset);
        // A stored null counts as absent, and a stored value that is not a List fails the cast.
        return (List) (stored != null ? stored : list);
    }
}
