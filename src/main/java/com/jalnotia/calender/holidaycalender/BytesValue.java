package com.jalnotia.calender.holidaycalender;

/** An immutable byte string written as a protobuf bytes field. */
public interface BytesValue {
}
