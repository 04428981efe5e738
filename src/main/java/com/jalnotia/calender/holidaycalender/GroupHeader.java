package com.jalnotia.calender.holidaycalender;

/** Header of a group of items. */
public interface GroupHeader {
}
