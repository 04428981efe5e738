package com.jalnotia.calender.holidaycalender;

/** An Encoder of objects into an ObjectEncoderContext. */
public interface ObjectEncoder extends Encoder {
}
