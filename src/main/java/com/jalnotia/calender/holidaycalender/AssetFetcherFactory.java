/*
 * Interface that turns an AssetManager and an asset path into a DataFetcher.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.res.AssetManager;

/** Opens an asset as a data fetcher. */
public interface AssetFetcherFactory {
    DataFetcher openAssetFile(AssetManager assetManager, String path);
}
