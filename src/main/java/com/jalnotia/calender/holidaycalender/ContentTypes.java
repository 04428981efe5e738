package com.jalnotia.calender.holidaycalender;

import okhttp3.MediaType;

/** Parses a media type such as "application/json"; null when it is not one. */
public final class ContentTypes {
    public static MediaType parse(String mediaType) {
        return MediaType.parse(mediaType);
    }
}
