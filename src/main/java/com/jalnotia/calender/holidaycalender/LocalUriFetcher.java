/*
 * DataFetcher that holds a ContentResolver, the local Uri it fetches and an int kind, all fixed at
 * construction.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a local Uri through a ContentResolver. */
public final class LocalUriFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
