package com.jalnotia.calender.holidaycalender;

/** Factory of byte strings. */
public final class ByteStrings {
    public static final ByteStrings INSTANCE = new ByteStrings();
}
