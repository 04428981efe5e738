/*
 * Schema interface whose writeTo emits a message's fields to a TaggedWrapper and may throw
 * IOException.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** Writes the fields of a protobuf message. */
public interface MessageSchema {
    void writeTo(MessageBase message, TaggedWrapper writer) throws IOException;
}
