/*
 * ModelLoader that keeps an AssetManager and the AssetFetcherFactory used to open assets from it.
 * Both are set once in the constructor.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.res.AssetManager;

/** Loads file:///android_asset Uris through its fetcher factory. */
public final class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
