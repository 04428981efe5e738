/*
 * Joins two or three strings with the plus operator, so a null argument appears as the text null
 * instead of throwing.
 */
package com.jalnotia.calender.holidaycalender;

/** String joins. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String joinPair(String first, String second) {
        return first + second;
    }

    public static String joinTriple(String first, String second, String third) {
        return first + second + third;
    }
}
