package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body of the given media type holding a string. */
public final class AppListRequest extends RequestBody {
    private final RequestBody body;

    private AppListRequest(RequestBody body) {
        this.body = body;
    }

    public static AppListRequest create(okhttp3.MediaType contentType, String content) {
        return new AppListRequest(RequestBody.create(contentType, content));
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
