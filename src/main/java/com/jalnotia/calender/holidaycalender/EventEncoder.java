/*
 * Declares one method that writes a value as text to a Writer and may fail with IOException.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;
import java.io.Writer;

/** Writes an event as text. */
public interface EventEncoder {
    void encode(Writer writer, Object value) throws IOException;
}
