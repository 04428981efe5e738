/*
 * Immutable holder of status code, headers and body content, filled by HttpCall.execute. body is
 * null when the response has none.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.Headers;

/** Status code, headers and body of an HTTP response. */
public final class HttpResponse {
    public final int code;
    public final Headers headers;
    public final ResponseContent body;

    public HttpResponse(int code, Headers headers, ResponseContent body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
