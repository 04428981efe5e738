/*
 * Declares abstract reference-write, compare-and-swap and list-read operations keyed by a long
 * offset, and exposes two shared singleton implementations as static constants.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.List;

public abstract class MemoryAccessor {
    public abstract void putReference(long offset, Object value);

    public abstract void compareAndSwapReference(Object base,long offset,Object value);

    public abstract List readList(long offset, Object list);

    public static final PrimaryMemoryAccessor UNSAFE_PUT = new PrimaryMemoryAccessor();

    public static final SecondaryMemoryAccessor UNSAFE_CAS = new SecondaryMemoryAccessor();
}
