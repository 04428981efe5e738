package com.jalnotia.calender.holidaycalender;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The default text charset. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
