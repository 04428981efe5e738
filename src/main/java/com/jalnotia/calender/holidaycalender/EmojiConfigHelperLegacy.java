package com.jalnotia.calender.holidaycalender;

/** EmojiConfigHelper before API 28. */
public class EmojiConfigHelperLegacy extends EmojiConfigHelper {
}
