package com.jalnotia.calender.holidaycalender;

import java.util.WeakHashMap;

/** Per-view data, kept without holding the views. */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
