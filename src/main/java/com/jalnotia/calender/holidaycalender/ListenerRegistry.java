/*
 * Holds one public raw HashMap that callers fill and read directly, with no typing and no locking.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.HashMap;
import java.util.Map;

/** Entries kept by key. */
public class ListenerRegistry {
    public final Map entries = new HashMap();
}
