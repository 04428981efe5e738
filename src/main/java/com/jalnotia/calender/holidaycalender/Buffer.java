package com.jalnotia.calender.holidaycalender;

import java.nio.charset.Charset;

/** The bytes (okio) a source has buffered. */
public final class Buffer {
    private final okio.Buffer buffer;

    Buffer(okio.Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Buffer clone() {
        return new Buffer(buffer.clone());
    }

    public String readString(Charset charset) {
        return buffer.readString(charset);
    }
}
