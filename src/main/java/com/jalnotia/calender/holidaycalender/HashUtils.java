/*
 * Adds the string's hashCode to hash and then multiplies, with int overflow wrapping. For example,
 * hash 0, "a" (97) and multiplier 31 give 3007.
 */
package com.jalnotia.calender.holidaycalender;

/** One step of a 31-based hash. */
public final class HashUtils {
    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
