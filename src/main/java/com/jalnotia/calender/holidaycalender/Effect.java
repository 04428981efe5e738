package com.jalnotia.calender.holidaycalender;

/** A special effect run while a fragment's view changes. */
public interface Effect {
}
