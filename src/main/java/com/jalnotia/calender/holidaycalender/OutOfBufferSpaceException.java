/*
 * IOException raised when a write into a flat byte array runs out of room; when a detail message
 * is given, it follows the fixed text after a colon.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** A write ran past the end of the output buffer. */
public class OutOfBufferSpaceException extends IOException {
    public OutOfBufferSpaceException(String message, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }

    public OutOfBufferSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
