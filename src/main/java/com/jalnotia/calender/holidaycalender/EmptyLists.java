package com.jalnotia.calender.holidaycalender;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
