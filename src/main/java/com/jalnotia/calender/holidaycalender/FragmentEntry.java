package com.jalnotia.calender.holidaycalender;

/** A fragment entry shown in a wrapper's toString. */
public interface FragmentEntry {
}
