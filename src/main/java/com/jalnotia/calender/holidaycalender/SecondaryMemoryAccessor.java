package com.jalnotia.calender.holidaycalender;

/** The second shared MemoryAccessor; it works like the primary one. */
public final class SecondaryMemoryAccessor extends PrimaryMemoryAccessor {
}
