/*
 * Wraps an okhttp HttpUrl.Builder: parse seeds it from an absolute string or one resolved against
 * a base, addQueryParameter appends, and build wraps the result in a ParsedUrl. An instance made
 * with the no-argument constructor needs parse first, or the builder is still null.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.HttpUrl;

/** Builds a ParsedUrl from a string and query parameters. */
public final class UrlBuilder {
    private HttpUrl.Builder builder;

    public UrlBuilder() {
    }

    public UrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Throws IllegalArgumentException when input is not a valid URL. */
    public UrlBuilder parse(ParsedUrl base, String input) {
        // Without a base, HttpUrl.get throws on bad input itself; with a base, resolve returns
        // null instead, which the check below turns into the same exception type.
        HttpUrl url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        // Replaces any earlier builder, so parameters added before a second parse are lost.
        builder = url.newBuilder();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(builder.build());
    }
}
