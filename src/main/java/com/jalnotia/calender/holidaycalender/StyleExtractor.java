/*
 * Reads an entry's boolean flag and int value, with the entry typed as Object.
 */
package com.jalnotia.calender.holidaycalender;

/** Reads the flag and value of a style entry. */
public interface StyleExtractor {
    boolean getBooleanField(Object entry);

    int getIntField(Object entry);
}
