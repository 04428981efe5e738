package com.jalnotia.calender.holidaycalender;

/** An HTTP request (okhttp3). */
public final class Request {
    final okhttp3.Request raw;

    Request(okhttp3.Request raw) {
        this.raw = raw;
    }
}
