package com.jalnotia.calender.holidaycalender;

/** Constants of a success continuation. */
public final class ContinuationConstants {
    public static final int[] VALUES = new int[0];
}
