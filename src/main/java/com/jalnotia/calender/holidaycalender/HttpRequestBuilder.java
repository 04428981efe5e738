/*
 * Collects the URL, method, headers and body for one request. The method starts as GET with no
 * body.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.Headers;

/** Builds an HttpRequest. */
public final class HttpRequestBuilder {
    public final Headers.Builder headers = new Headers.Builder();
    public ParsedUrl url;
    private String method = "GET";
    private MultipartContent body;

    public HttpRequestBuilder header(String name, String value) {
        // set replaces any earlier values for this name instead of adding a second header.
        headers.set(name, value);
        return this;
    }

    public HttpRequestBuilder method(String method, MultipartContent body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public HttpRequest build() {
        // Copies the headers into an immutable Headers object. url is not checked here and may
        // still be null.
        return new HttpRequest(url, method, headers.build(), body);
    }
}
