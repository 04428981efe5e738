/*
 * Mutable pair of a boolean flag and an int value.
 */
package com.jalnotia.calender.holidaycalender;

/** A style entry: a flag and a value. */
public class StyleEntry {
    public boolean flag;
    public int value;
}
