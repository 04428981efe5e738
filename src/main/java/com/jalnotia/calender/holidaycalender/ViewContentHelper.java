/*
 * Gives content only to views that implement ContentReceiver; any other view receives nothing, and
 * the whole payload comes back unconsumed.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

import androidx.core.view.ContentInfoCompat;

/** Hands content to a view. */
public final class ViewContentHelper {

    /** Returns what the view did not consume; null when all was handled. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return view instanceof ContentReceiver ? ((ContentReceiver) view).onReceiveContent(payload) : payload;
    }
}
