/*
 * Wraps a list in a final field; the list is held by reference, not copied.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.List;

/** A list of files. */
public final class FileCollection {
    public final List items;

    public FileCollection(List items) {
        this.items = items;
    }
}
