/*
 * putByte casts the long index to int and stores straight into the array, so the usual
 * ArrayIndexOutOfBoundsException guards the bounds.
 */
package com.jalnotia.calender.holidaycalender;

/** Array writes for ProtoOutputStream's fast path; plain array stores, so the fast path stays off. */
public final class UnsafeAccess {
    public static final boolean hasUnsafeArrayOperations = false;

    private UnsafeAccess() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }
}
