package com.jalnotia.calender.holidaycalender;

import android.view.View;

/** Hands content to a view. */
public final class ViewContentHelper {

    /** Returns what the view did not consume; null when all was handled. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return view instanceof ContentReceiver ? ((ContentReceiver) view).onReceiveContent(payload) : payload;
    }
}
