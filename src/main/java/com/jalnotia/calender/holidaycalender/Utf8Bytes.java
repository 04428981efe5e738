/*
 * The constructor keeps the given array itself rather than a copy; encode uses String.getBytes
 * with UTF-8.
 */
package com.jalnotia.calender.holidaycalender;

import java.nio.charset.StandardCharsets;

/** The UTF-8 bytes of a string. */
public final class Utf8Bytes {
    public final byte[] data;

    public Utf8Bytes(byte[] data) {
        this.data = data;
    }

    public static Utf8Bytes encode(String text) {
        return new Utf8Bytes(text.getBytes(StandardCharsets.UTF_8));
    }
}
