/*
 * Adds no behavior. Its constructor forwards the clip and source unchanged to
 * ContentInfoBuilderLegacy.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.ClipData;

/** The content builder chosen from API 31 on; it builds like the legacy one. */
public final class ContentInfoBuilderApi31 extends ContentInfoBuilderLegacy {
    public ContentInfoBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
