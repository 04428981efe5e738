package com.jalnotia.calender.holidaycalender;

/** An element with a name. */
public interface NamedElement {
    String getName();
}
