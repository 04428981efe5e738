/*
 * Reports its serialized size, computed with the given schema.
 */
package com.jalnotia.calender.holidaycalender;

/** A protobuf message that knows its encoded size. */
public interface ProtoMessage {
    int getSerializedSize(ProtoSchema schema);
}
