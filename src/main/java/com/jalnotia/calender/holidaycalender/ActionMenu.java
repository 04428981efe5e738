package com.jalnotia.calender.holidaycalender;

/** The menu of an action mode. */
public interface ActionMenu {
}
