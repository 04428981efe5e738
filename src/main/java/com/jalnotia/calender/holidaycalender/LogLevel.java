/*
 * Four logger levels declared from ERROR to VERBOSE, so their ordinals run 0 to 3.
 */
package com.jalnotia.calender.holidaycalender;

/** Log levels of OneSignal's logger. */
public enum LogLevel {
    ERROR, WARN, DEBUG, VERBOSE
}
