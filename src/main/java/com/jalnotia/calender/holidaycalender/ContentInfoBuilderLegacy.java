/*
 * Collects a link Uri and extras through setters, then hands them with the clip and source to
 * ContentInfoCompat.Builder in build. Either setter may be skipped, and the unset field stays
 * null.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Builds a ContentInfoCompat from a clip, its source, a link Uri and extras. */
public class ContentInfoBuilderLegacy implements ContentInfoBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentInfoBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // Each call makes a new ContentInfoCompat, so build can run again after a setter changes a
        // value.
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
