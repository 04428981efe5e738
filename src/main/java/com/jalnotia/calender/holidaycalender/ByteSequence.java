/*
 * Abstract base whose only required operation is reporting its length through size().
 */
package com.jalnotia.calender.holidaycalender;

/** An immutable sequence of bytes. */
public abstract class ByteSequence {
    public abstract int size();
}
