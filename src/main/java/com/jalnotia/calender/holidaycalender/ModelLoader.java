package com.jalnotia.calender.holidaycalender;

/** Loads models of one kind. */
public interface ModelLoader {
}
