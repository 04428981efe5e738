/*
 * INSTANCE is created once when the class loads and is shared by every caller.
 */
package com.jalnotia.calender.holidaycalender;

/** The single "no value" result. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
