package com.jalnotia.calender.holidaycalender;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends TargetListener
{
    void setRequest(Request request);

    void addCallback(TargetCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    Request getRequest();

    void removeCallback(TargetCallback callback);

    /**
     * The loaded resource arrives as Object, so implementations cast it to the type they expect.
     */
    void onLoaded(Object resource);
}
