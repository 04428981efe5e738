package com.jalnotia.calender.holidaycalender;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Makes a PartBody of text. */
public final class PartBodyFactory {
    public static PartBody create(String content, MediaType contentType) {
        return new PartBody(RequestBody.create(contentType, content));
    }
}
