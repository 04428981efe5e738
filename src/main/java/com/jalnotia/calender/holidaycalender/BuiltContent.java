package com.jalnotia.calender.holidaycalender;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content made by a ContentInfoBuilder: the clip, its source, a link Uri and extras. */
public final class BuiltContent implements ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public BuiltContent(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
