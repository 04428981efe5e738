/*
 * Immutable Cache-Control value that can render itself back as header text. toString returns the
 * kept raw header when there is one. Otherwise it rebuilds a comma-separated directive list from
 * the flags and times in a fixed order, which need not match the order of any source text.
 */
package com.jalnotia.calender.holidaycalender;

/** A Cache-Control header value; -1 means a time is not set. */
public final class CachePolicy {
    private final boolean noCache;
    private final boolean noStore;
    private final int maxAgeSeconds;
    private final int sMaxAgeSeconds;
    private final boolean isPrivate;
    private final boolean isPublic;
    private final boolean mustRevalidate;
    private final int maxStaleSeconds;
    private final int minFreshSeconds;
    private final boolean onlyIfCached;
    private final boolean noTransform;
    private final boolean immutable;
    /**
     * May be null. When it is present, toString returns it verbatim and ignores every other field.
     */
    private final String headerValue;

    public CachePolicy(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
                       boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
                       boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.mustRevalidate = mustRevalidate;
        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;
        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.immutable = immutable;
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        if (headerValue != null) {
            return headerValue;
        }
        StringBuilder result = new StringBuilder();
        if (noCache) result.append("no-cache, ");
        if (noStore) result.append("no-store, ");
        // Absent times are -1, so a time of 0 still counts as set and max-age=0 is written.
        if (maxAgeSeconds != -1) result.append("max-age=").append(maxAgeSeconds).append(", ");
        if (sMaxAgeSeconds != -1) result.append("s-maxage=").append(sMaxAgeSeconds).append(", ");
        if (isPrivate) result.append("private, ");
        if (isPublic) result.append("public, ");
        if (mustRevalidate) result.append("must-revalidate, ");
        if (maxStaleSeconds != -1) result.append("max-stale=").append(maxStaleSeconds).append(", ");
        if (minFreshSeconds != -1) result.append("min-fresh=").append(minFreshSeconds).append(", ");
        if (onlyIfCached) result.append("only-if-cached, ");
        if (noTransform) result.append("no-transform, ");
        if (immutable) result.append("immutable, ");
        // With nothing set the result is an empty string, rather than a cut made on a buffer
        // shorter than two characters.
        if (result.length() == 0) {
            return "";
        }
        // Every directive ends in ", ", so the last two characters are dropped. For example,
        // noCache with maxAgeSeconds 60 builds "no-cache, max-age=60, ", which becomes "no-cache,
        // max-age=60".
        result.setLength(result.length() - 2);
        return result.toString();
    }
}
