/*
 * Interface for reading header bytes. The two unsigned readers return wider types so unsigned
 * values fit, and they may throw EndOfStreamException.
 */
package com.jalnotia.calender.holidaycalender;

/** Reads bytes of an image header. */
public interface ByteReader {
    int read(int count, byte[] buffer);

    long skip(long n);

    short readUnsignedByte() throws EndOfStreamException;

    int readUnsignedShort() throws EndOfStreamException;
}
