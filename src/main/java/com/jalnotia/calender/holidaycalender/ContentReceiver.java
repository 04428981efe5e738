package com.jalnotia.calender.holidaycalender;

import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {
    /**
     * Takes a payload and returns a ContentInfoCompat, which need not be the same one.
     */
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
