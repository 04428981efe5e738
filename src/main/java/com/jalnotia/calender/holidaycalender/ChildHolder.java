/*
 * Pairs a GroupHeader with a raw ArrayList that starts empty; the reference is final but the
 * contents stay mutable.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;

public final class ChildHolder {
    public final GroupHeader header;
    public final ArrayList items;

    public ChildHolder(GroupHeader header) {
        this.header = header;
        this.items = new ArrayList();
    }
}
