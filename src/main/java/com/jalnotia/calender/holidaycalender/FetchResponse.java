/*
 * Mutable holder for the status code, body text and OkHttp headers of one response.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.Headers;

/** What RequestFetcher gives back: status code, body text and headers. */
public final class FetchResponse {
    public int code;
    public String body;
    public Headers headers;
}
