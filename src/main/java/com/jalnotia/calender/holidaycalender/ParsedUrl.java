/*
 * Wraps an okhttp3 HttpUrl.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.HttpUrl;

/** A parsed http or https URL. */
public final class ParsedUrl {
    public final HttpUrl url;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
    }

    /**
     * HttpUrl is immutable, so edits on the returned builder leave this url unchanged.
     */
    public UrlBuilder newBuilder() {
        return new UrlBuilder(url.newBuilder());
    }
}
