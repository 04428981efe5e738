/*
 * Encodes a value into an encoder context, typed as Object here, and may throw IOException.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** Encodes an object into an ObjectEncoderContext. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
