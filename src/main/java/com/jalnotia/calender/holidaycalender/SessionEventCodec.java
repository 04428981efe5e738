/*
 * Exposes one encoder that writes a value's String.valueOf text, so null is written as "null".
 */
package com.jalnotia.calender.holidaycalender;

/** The encoder of session events. */
public final class SessionEventCodec {
    public static final EventEncoder EVENT_ENCODER = (writer, value) -> writer.write(String.valueOf(value));
}
