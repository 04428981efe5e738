package com.jalnotia.calender.holidaycalender;

/**
 * Empty interface with no members; implementing it only tags a type.
 */
public interface Marker {
}
