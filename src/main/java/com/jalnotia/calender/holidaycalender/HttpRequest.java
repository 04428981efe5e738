/*
 * Immutable holder of URL, method, headers and optional body. HttpCall reads it field by field to
 * build the OkHttp request, and body may be null.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.Headers;

/** An HTTP request: URL, method, headers and an optional body. */
public final class HttpRequest {
    public final ParsedUrl url;
    public final String method;
    public final Headers headers;
    public final MultipartContent body;

    public HttpRequest(ParsedUrl url, String method, Headers headers, MultipartContent body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
