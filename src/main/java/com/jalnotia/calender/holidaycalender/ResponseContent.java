/*
 * Wraps an okhttp3 ResponseBody.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

import okhttp3.ResponseBody;

/** The body of an HTTP response. */
public final class ResponseContent {
    private final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        // Reads the whole body into memory and closes it, so a second call fails.
        return body.string();
    }
}
