/*
 * Takes one named field per call; add and addInt return a context, so calls can be chained.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** Receives the named fields of an encoded object. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(Object value, String name) throws IOException;

    ObjectEncoderContext addInt(int value, String name) throws IOException;
}
