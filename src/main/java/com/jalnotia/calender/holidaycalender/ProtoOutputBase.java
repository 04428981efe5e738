package com.jalnotia.calender.holidaycalender;

/** Base of the protobuf output streams. */
public abstract class ProtoOutputBase {
}
