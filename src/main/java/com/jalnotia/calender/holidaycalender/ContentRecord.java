/*
 * Immutable wrapper around one string set by the constructor. Null is accepted.
 */
package com.jalnotia.calender.holidaycalender;

/** A record holding its content string. */
public final class ContentRecord {
    public final String content;

    public ContentRecord(String content) {
        this.content = content;
    }
}
