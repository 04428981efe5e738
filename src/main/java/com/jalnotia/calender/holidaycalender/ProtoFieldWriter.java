package com.jalnotia.calender.holidaycalender;

/** Writer of a message's fields to a protobuf output. */
public interface ProtoFieldWriter {
}
