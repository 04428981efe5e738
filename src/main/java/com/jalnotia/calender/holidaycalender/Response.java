package com.jalnotia.calender.holidaycalender;

/** An HTTP response (okhttp3) and its body. */
public final class Response {
    public final AppListResponse body;
    final okhttp3.Response raw;

    Response(okhttp3.Response raw) {
        this.raw = raw;
        body = raw.body() == null ? null : new AppListResponse(raw.body());
    }
}
