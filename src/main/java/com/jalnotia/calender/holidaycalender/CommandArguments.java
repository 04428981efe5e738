package com.jalnotia.calender.holidaycalender;

/** Arguments of a ViewCommand. */
public interface CommandArguments {
}
