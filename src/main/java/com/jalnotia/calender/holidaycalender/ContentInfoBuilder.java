package com.jalnotia.calender.holidaycalender;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentPayload. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
