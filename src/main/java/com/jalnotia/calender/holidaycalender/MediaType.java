package com.jalnotia.calender.holidaycalender;

import java.nio.charset.Charset;

/** A media type (okhttp3), for its charset. */
public final class MediaType {
    private final okhttp3.MediaType type;

    MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public Charset charset(Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
