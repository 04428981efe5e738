/*
 * DataFetcher that holds an AssetManager, an asset path and an integer kind, all fixed at
 * construction.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.res.AssetManager;

/** Fetches an asset by its path. */
public final class AssetPathFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public final String path;
    /**
     * Stored exactly as given, with no range check.
     */
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
