/*
 * Holds the Resources and the wrapped Uri ModelLoader, both fixed at construction.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.res.Resources;

/** Loads resource Uris through the Uri loader it wraps. */
public final class ResourceUriLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
