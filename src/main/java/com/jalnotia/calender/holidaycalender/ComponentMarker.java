package com.jalnotia.calender.holidaycalender;

/** Marks a component registrar. */
public interface ComponentMarker {
}
