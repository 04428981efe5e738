package com.jalnotia.calender.holidaycalender;

/** Schema of a protobuf message. */
public interface ProtoSchema {
}
