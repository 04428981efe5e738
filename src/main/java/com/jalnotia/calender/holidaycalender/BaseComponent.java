package com.jalnotia.calender.holidaycalender;

/** Base of a component. */
public abstract class BaseComponent {
}
