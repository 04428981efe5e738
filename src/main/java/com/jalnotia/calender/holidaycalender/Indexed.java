package com.jalnotia.calender.holidaycalender;

/** Something with an index. */
public interface Indexed {
}
