package com.jalnotia.calender.holidaycalender;

/** Casts a context element to the type of a key. */
public interface ElementCastFunction extends SingleFunction {
}
