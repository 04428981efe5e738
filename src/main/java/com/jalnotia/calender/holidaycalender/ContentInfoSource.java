/*
 * Interface that describes input content: its clip description, content Uri, optional link Uri and
 * a permission request.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.ClipDescription;
import android.net.Uri;

/** Source of input content. */
public interface ContentInfoSource {
    void requestPermission();

    Object getContentInfo();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
