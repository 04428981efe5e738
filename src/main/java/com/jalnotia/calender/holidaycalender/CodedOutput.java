/*
 * Abstract sink for protobuf-style fields. Each write method takes the field number first, and
 * subclasses decide the encoding. The writer field is public and mutable, and null until assigned.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** A protobuf output; writer is the TaggedWrapper that writes nested messages through it. */
public abstract class CodedOutput {
    public TaggedWrapper writer;

    /**
     * Writes only a field's key. The wire type tells a reader how the value that follows is laid
     * out.
     */
    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, BytesValue value) throws IOException;

    /**
     * The schema supplies how the nested message's own fields are written.
     */
    public abstract void writeMessage(int fieldNumber, MessageBase value, MessageSchema schema) throws IOException;
}
