/*
 * An IOException with a fixed message, used when data ends before a read completes.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** A read went past the end of the data. */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
