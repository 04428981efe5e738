package com.jalnotia.calender.holidaycalender;

/** A protobuf message. */
public interface MessageBase {
}
