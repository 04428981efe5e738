/*
 * Serializes protocol-buffer style data into a caller-supplied byte array, and provides static
 * helpers that predict how many bytes each field will take. The compute*Size methods follow the
 * same tag and varint rules as the write methods, so a caller can size a buffer or a length prefix
 * before writing anything. Writes start at index zero and advance the shared position cursor. An
 * index past the array end is rethrown as OutOfBufferSpaceException. Strings are written as
 * length-prefixed UTF-8, with a separate path for ill-formed UTF-16.
 */
package com.jalnotia.calender.holidaycalender;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProtoOutputStream extends ProtoOutputBase {
    /**
     * When true, writeVarint64 may skip array bounds checks once at least ten bytes remain before
     * limit.
     */
    public static final boolean useFastPath = UnsafeAccess.hasUnsafeArrayOperations;
    public static final Logger LOGGER = Logger.getLogger(ProtoOutputStream.class.getName());

    public final byte[] buffer;
    /**
     * Exclusive end of the writable bytes; the constructor keeps it within 0..buffer.length, and
     * the unchecked varint path depends on that.
     */
    public final int limit;
    /**
     * Index of the next byte to write; each write method advances it by the number of bytes it
     * stored.
     */
    public int position;
    public ProtoFieldWriter unknownFields;

    public ProtoOutputStream(byte[] buffer, int limit) {
        // OR-ing the two values gives a negative result if either one is negative, so a single
        // test rejects both a negative limit and a limit past the array end; e.g. length 10 and
        // limit 12 give -2 | 12, which is negative.
        if ((buffer.length - limit | limit) < 0) {
            throw new IllegalArgumentException(
                    String.format(
                            "Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                            buffer.length, 0, limit));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = limit;
    }

    public static int computeBoolSize(int fieldNumber) {
        // A bool payload is counted as a single byte after the tag.
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeBytesSize(int fieldNumber, ByteSequence value) {
        int tagSize = computeTagSize(fieldNumber);
        int size = value.size();
        // Size is tag, then varint length prefix, then the raw bytes; e.g. a 200-byte value in
        // field 1 costs 1 + 2 + 200 = 203.
        return computeVarint32Size(size) + size + tagSize;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    /**
     * Example: -1 maps to (-2) ^ (-1) = 1 and takes one byte, where a plain int32 -1 would take
     * ten.
     */
    public static int computeSInt32Size(int fieldNumber, int value) {
        // ZigZag-encode so small negative values stay short.
        return computeTagSize(fieldNumber) + computeVarint32Size((value << 1) ^ (value >> 31));
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    /**
     * The nested message's size is needed twice: as the payload length, and as the value whose
     * varint length forms the prefix.
     */
    public static int computeMessageSize(int fieldNumber, ProtoMessage value, ProtoSchema schema) {
        int size = value.getSerializedSize(schema);
        return computeTagSize(fieldNumber) + computeVarint32Size(size) + size;
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeVarint64SizeNoTag(value);
    }

    /**
     * Matches writeInt32NoTag, which sign-extends negatives to 64 bits, so any negative value
     * costs the full ten bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeVarint32Size(value);
        } else {
            // Must sign-extend.
            return 10;
        }
    }

    public static int computeSFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeSFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeTagSize(int fieldNumber) {
        // The three low bits hold the wire type and never change the varint length, so only the
        // shifted field number is sized; e.g. field 15 gives 120 (1 byte) and field 16 gives 128
        // (2 bytes).
        return computeVarint32Size(fieldNumber << 3);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    /**
     * ZigZag on 64 bits: -1 becomes 1 and 1 becomes 2, so small magnitudes of either sign stay
     * short.
     */
    public static int computeSInt64Size(int fieldNumber, long value) {
        // ZigZag-encode so small negative values stay short.
        return computeTagSize(fieldNumber) + computeVarint64SizeNoTag((value << 1) ^ (value >> 63));
    }

    public static int computeStringSizeNoTag(String value) {
        int length;
        try {
            length = Utf8Codec.encodedLength(value);
        } catch (IllFormedUtf16Exception e) {
            // Ill-formed UTF-16 is sized with the JDK encoder instead, which matches the bytes the
            // fallback in writeStringNoTag emits.
            length = value.getBytes(StandardCharsets.UTF_8).length;
        }
        // The result is the length prefix plus the encoded bytes, the same layout writeStringNoTag
        // produces.
        return computeVarint32Size(length) + length;
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeVarint32Size(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeVarint64SizeNoTag(value);
    }

    public static int computeVarint64SizeNoTag(long value) {
        // Handle two popular special cases up front ...
        if ((value & (~0L << 7)) == 0L) {
            // Byte length 1: 0x00 ~ 0x7f
            return 1;
        }
        if (value < 0L) {
            // Byte length 10: Negative numbers always take maximum length.
            return 10;
        }

        // Determine varint length
        int length = 2;

        // The tests narrow the value in halving steps: at or above 2^35 add 4 and drop 28 bits, at
        // or above 2^21 add 2 and drop 14, at or above 2^14 add 1. E.g. 2^21 starts at 2, fails
        // the first test, passes the second (length 4, value becomes 128) and fails the third,
        // giving 4 bytes for 22 significant bits.
        if ((value & (~0L << 35)) != 0L) {
            length += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            length += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            length += 1;
        }
        return length;
    }

    /**
     * Negative ints fall through to the last case and count as five bytes, because writeVarint32
     * shifts unsigned and emits all 32 bits.
     */
    public static int computeVarint32Size(int value) {
        // Handle two popular special cases up front ...
        if ((value & (~0 << 7)) == 0) {
            // Byte length 1: 0x00 ~ 0x7f
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            // Byte length 2: 0x0080 ~ 0x3fff
            return 2;
        }
        // Byte length 3: 0x004000 ~ 0x001fffff
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        // Byte length 4: 0x00200000 ~ 0x0fffffff
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        // Byte length 5: 0x10000000 ~ 0xffffffff
        return 5;
    }

    public final void writeByte(byte value) throws OutOfBufferSpaceException {
        try {
            buffer[position++] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfBufferSpaceException(
                    String.format(
                            "Pos: %d, limit: %d, len: %d", position, limit, 1),
                    e);
        }
    }

    public final void writeRawBytes(byte[] value, int offset, int length) throws OutOfBufferSpaceException {
        try {
            // System.arraycopy checks all bounds before it copies anything, so position moves only
            // after a complete copy.
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfBufferSpaceException(
                    String.format(
                            "Pos: %d, limit: %d, len: %d", position, limit, length),
                    e);
        }
    }
    public final void writeBytesNoTag(ByteSequence value) throws OutOfBufferSpaceException {
        writeVarint32(value.size());
        // Because of the cast, value must be a LiteralByteSequence; its bytes are copied starting
        // at its own offset, right after the size prefix written above.
        LiteralByteSequence literal = (LiteralByteSequence) value;
        int offset = literal.getOffsetIntoBytes();
        int size = literal.size();
        writeRawBytes(literal.bytes, offset, size);
    }

    public final void writeFixed32(int fieldNumber, int value) throws OutOfBufferSpaceException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    /**
     * Little-endian order: 0x01020304 is stored as 04 03 02 01.
     */
    public final void writeFixed32NoTag(int value) throws OutOfBufferSpaceException {
        try {
            int start = position;
            buffer[start] = (byte) (value & 0xFF);
            buffer[start + 1] = (byte) ((value >> 8) & 0xFF);
            buffer[start + 2] = (byte) ((value >> 16) & 0xFF);
            position = start + 4;
            buffer[start + 3] = (byte) ((value >> 24) & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfBufferSpaceException(
                    String.format(
                            "Pos: %d, limit: %d, len: %d", position, limit, 1),
                    e);
        }
    }

    public final void writeFixed64(int fieldNumber, long value) throws OutOfBufferSpaceException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    /**
     * Same little-endian layout over eight bytes, lowest byte first.
     */
    public final void writeFixed64NoTag(long value) throws OutOfBufferSpaceException {
        try {
            int start = position;
            buffer[start] = (byte) ((value) & 0xFF);
            buffer[start + 1] = (byte) ((value >> 8) & 0xFF);
            buffer[start + 2] = (byte) ((value >> 16) & 0xFF);
            buffer[start + 3] = (byte) ((value >> 24) & 0xFF);
            buffer[start + 4] = (byte) ((value >> 32) & 0xFF);
            buffer[start + 5] = (byte) ((value >> 40) & 0xFF);
            buffer[start + 6] = (byte) ((value >> 48) & 0xFF);
            position = start + 8;
            buffer[start + 7] = (byte) ((value >> 56) & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfBufferSpaceException(
                    String.format(
                            "Pos: %d, limit: %d, len: %d", position, limit, 1),
                    e);
        }
    }

    /**
     * Negatives go through writeVarint64 so the int is sign-extended to ten bytes, as
     * computeInt32SizeNoTag predicts.
     */
    public final void writeInt32NoTag(int value) throws OutOfBufferSpaceException {
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // Must sign-extend.
            writeVarint64(value);
        }
    }

    /**
     * Encodes and writes a tag.
     */
    public final void writeTag(int fieldNumber, int wireType) throws OutOfBufferSpaceException {
        // The field number goes in the upper bits and the wire type in the low three; e.g. field 2
        // with wire type 5, as writeFixed32 uses, gives 0x15.
        writeVarint32(fieldNumber << 3 | wireType);
    }

    /**
     * Writes a string as a length-prefixed UTF-8 sequence.
     */
    public final void writeStringNoTag(String value) throws OutOfBufferSpaceException {
        // Saved so that a failed encode can be rolled back and rewritten by the fallback path.
        int oldPosition = position;
        try {
            // UTF-8 byte length of the string is at least its UTF-16 code unit length (value.length()),
            // and at most 3 times of it. We take advantage of this in both branches below.
            final int maxEncodedSize = value.length() * 3;
            final int maxLength = computeVarint32Size(maxEncodedSize);
            final int minLength = computeVarint32Size(value.length());

            // Example: a 10-character string encodes to 10..30 bytes, and any length in that range
            // needs a 1-byte prefix, so this branch runs. A 50-character string spans 50..150
            // bytes, where the prefix may be 1 or 2 bytes, so the else branch measures the length
            // first.
            if (minLength == maxLength) {
                // The length prefix has the same size for any possible encoded length,
                // so encode first and write the prefix afterwards.
                // This leaves room for the prefix. The prefix is written over it once the encoded
                // length is known.
                position = oldPosition + minLength;
                // encodeUtf8 is given the room left before limit and returns the absolute position
                // after the last encoded byte.
                final int newPosition = Utf8Codec.processor.encodeUtf8(value, buffer, position,
                        limit - position);
                position = oldPosition;
                // Encoded length is the end minus the start minus the reserved bytes; the prefix
                // written at oldPosition fills exactly that reserved space, since its size equals
                // minLength.
                final int length = newPosition - oldPosition - minLength;
                writeVarint32(length);
                position = newPosition;
            } else {
                // Compute the exact encoded length before writing the prefix.
                int length = Utf8Codec.encodedLength(value);
                writeVarint32(length);
                position = Utf8Codec.processor.encodeUtf8(value, buffer, position, limit - position);
            }
        } catch (IllFormedUtf16Exception e) {
            // Discards whatever the failed encode left, including any prefix, and rewrites from
            // the saved start.
            position = oldPosition;

            LOGGER.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
            // getBytes substitutes replacement bytes for unpaired surrogates, so the stored text
            // can differ from the input.
            final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            try {
                writeVarint32(bytes.length);
                writeRawBytes(bytes, 0, bytes.length);
            } catch (IndexOutOfBoundsException e2) {
                throw new OutOfBufferSpaceException(e2);
            }
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfBufferSpaceException(e);
        }
    }
    public final void writeVarint32(int value) throws OutOfBufferSpaceException {
        while (true) {
            // Stores seven bits per byte, low groups first, with 0x80 marking that more bytes
            // follow; e.g. 300 is written as 0xAC 0x02.
            if ((value & ~0x7F) == 0) {
                try {
                    buffer[position++] = (byte) value;
                } catch (IndexOutOfBoundsException e) {
                    throw new OutOfBufferSpaceException(
                            String.format(
                                    "Pos: %d, limit: %d, len: %d", position, limit, 1),
                            e);
                }

                return;
            } else {
                try {
                    buffer[position++] = (byte) ((value & 0x7F) | 0x80);
                } catch (IndexOutOfBoundsException e) {
                    throw new OutOfBufferSpaceException(
                            String.format(
                                    "Pos: %d, limit: %d, len: %d", position, limit, 1),
                            e);
                }

                // The unsigned shift makes a negative value run out of bits after five bytes
                // instead of looping forever.
                value >>>= 7;
            }
        }
    }
    public final void writeInt64(int fieldNumber, long value) throws OutOfBufferSpaceException {
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    public final void writeVarint64(long value) throws OutOfBufferSpaceException {
        // A 64-bit varint is at most ten bytes, and limit never exceeds the array length, so with
        // ten bytes left no write can overrun and the index checks are skipped.
        if (useFastPath && limit - position >= 10) {
            while (true) {
                if ((value & ~0x7FL) == 0) {
                    UnsafeAccess.putByte(buffer, position++, (byte) value);
                    return;
                } else {
                    // Only the low seven bits are kept, so narrowing to int first loses nothing.
                    UnsafeAccess.putByte(buffer, position++, (byte) ((((int) value) & 0x7F) | 0x80));
                    value >>>= 7;
                }
            }
        } else {
            // Checked path with the same encoding, used near the limit or when unchecked writes
            // are unavailable.
            while (true) {
                if ((value & ~0x7FL) == 0) {
                    try {
                        buffer[position++] = (byte) value;
                    } catch (IndexOutOfBoundsException e) {
                        throw new OutOfBufferSpaceException(
                                String.format(
                                        "Pos: %d, limit: %d, len: %d", position, limit, 1),
                                e);
                    }

                    return;
                } else {
                    try {
                        buffer[position++] = (byte) ((((int) value) & 0x7F) | 0x80);
                    } catch (IndexOutOfBoundsException e) {
                        throw new OutOfBufferSpaceException(
                                String.format(
                                        "Pos: %d, limit: %d, len: %d", position, limit, 1),
                                e);
                    }

                    value >>>= 7;
                }
            }
        }
    }

}
