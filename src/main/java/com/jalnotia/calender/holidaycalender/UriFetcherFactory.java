/*
 * With a single method, a lambda can turn a Uri into a DataFetcher.
 */
package com.jalnotia.calender.holidaycalender;

import android.net.Uri;

/** Opens a Uri as a data fetcher. */
public interface UriFetcherFactory {
    DataFetcher openStream(Uri uri);
}
