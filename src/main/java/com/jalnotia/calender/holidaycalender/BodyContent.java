package com.jalnotia.calender.holidaycalender;

/** Content of a body. */
public interface BodyContent {
}
