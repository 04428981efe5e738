/*
 * Sizes and writes UTF-8 for strings: encodedLength walks the UTF-16 chars to count bytes, and
 * encodeUtf8 uses that count to check the room before copying the JDK's encoding into the caller's
 * array.
 */
package com.jalnotia.calender.holidaycalender;

import java.nio.charset.StandardCharsets;

/** UTF-8 length and encoding of strings, refusing unpaired surrogates. */
public final class Utf8Codec {
    public static final Utf8Codec processor = new Utf8Codec();

    /** Number of UTF-8 bytes of the string. */
    public static int encodedLength(String value) throws IllFormedUtf16Exception {
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Bytes per char: below 0x80 one, below 0x800 two, other non-surrogates three; e.g. a,
            // é and the euro sign count 1 + 2 + 3 = 6.
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (!Character.isSurrogate(c)) {
                length += 3;
            } else if (Character.isHighSurrogate(c) && i + 1 < value.length()
                    && Character.isLowSurrogate(value.charAt(i + 1))) {
                length += 4;
                i++;
            } else {
                throw new IllFormedUtf16Exception();
            }
        }
        return length;
    }

    /** Encodes the string into out[offset, offset + length) and returns the position after it. */
    public int encodeUtf8(String value, byte[] out, int offset, int length) {
        // The count runs first, so an unpaired surrogate throws IllFormedUtf16Exception from here,
        // and on any failure out is left untouched.
        if (encodedLength(value) > length) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + value + " at index " + (offset + length));
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, out, offset, bytes.length);
        return offset + bytes.length;
    }
}
