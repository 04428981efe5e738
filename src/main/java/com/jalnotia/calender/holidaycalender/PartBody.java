/*
 * Wraps an okhttp3 RequestBody for one multipart part, made either from a string or from a file.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The body of one multipart part: text or a file. */
public final class PartBody {
    public final RequestBody body;

    public PartBody(RequestBody body) {
        this.body = body;
    }

    public static PartBody create(String content, MediaType contentType) {
        return new PartBody(RequestBody.create(contentType, content));
    }

    /**
     * The file is read when the body is written, not when this is called, so it must still exist
     * then.
     */
    public static PartBody create(MediaType contentType, File file) {
        return new PartBody(RequestBody.create(contentType, file));
    }
}
