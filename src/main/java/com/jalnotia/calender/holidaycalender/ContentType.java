package com.jalnotia.calender.holidaycalender;

import java.util.regex.Pattern;

/** The type/subtype syntax of a media type. */
public final class ContentType {
    public static final Pattern typePattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
