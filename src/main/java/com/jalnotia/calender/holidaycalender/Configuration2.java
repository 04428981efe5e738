package com.jalnotia.calender.holidaycalender;

/** Configuration of the work processor. */
public class Configuration2 {
}
