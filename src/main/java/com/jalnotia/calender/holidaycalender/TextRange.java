/*
 * Immutable span from start to end over a text, with a group number. The three-argument
 * constructor sets group to -1. The two constructors take their arguments in different orders.
 */
package com.jalnotia.calender.holidaycalender;

public final class TextRange {
    public final String text;
    public final int start;
    public final int end;
    public final int group;

    public TextRange(int start, int end, int group, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.group = group;
    }

    public TextRange(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        group = -1;
    }
}
