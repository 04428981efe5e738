/*
 * Contract for a target that receives an image load: it holds the current request, reports its
 * size through callbacks, gets lifecycle events, and is told when a load starts, fails, is cleared
 * or delivers a resource.
 */
package com.jalnotia.calender.holidaycalender;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageTarget extends LifecycleListener
{
    void setRequest(Request request);

    void addCallback(SizeReadyCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    Request getRequest();

    void removeCallback(SizeReadyCallback callback);

    void onLoaded(Object resource);
}
