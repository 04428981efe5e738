package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** A buffered source (okio) of a response body. */
public final class BufferedSource {
    private final okio.BufferedSource source;

    BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public boolean request(long byteCount) throws IOException {
        return source.request(byteCount);
    }

    public Buffer buffer() {
        return new Buffer(source.buffer());
    }
}
