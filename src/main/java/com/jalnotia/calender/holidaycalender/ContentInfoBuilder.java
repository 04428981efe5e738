/*
 * Interface for setting a link Uri and extras and then producing a ContentInfoCompat with build.
 */
package com.jalnotia.calender.holidaycalender;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Builds a ContentInfoCompat. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
