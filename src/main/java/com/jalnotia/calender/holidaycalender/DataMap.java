package com.jalnotia.calender.holidaycalender;

import java.util.HashMap;

/** The data pairs of a push message. */
public class DataMap extends HashMap<String, String> {
}
