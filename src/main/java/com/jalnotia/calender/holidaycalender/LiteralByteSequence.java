/*
 * Wraps a byte array as a sequence whose content starts at index 0 and spans the whole array.
 */
package com.jalnotia.calender.holidaycalender;

/** A ByteSequence backed by a whole byte array. */
public class LiteralByteSequence extends ByteSequence {
    public final byte[] bytes;

    /**
     * Keeps the array itself, so later writes to it show through the sequence.
     */
    public LiteralByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getOffsetIntoBytes() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
