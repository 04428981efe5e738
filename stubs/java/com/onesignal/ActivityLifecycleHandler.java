/* Stand-in for OneSignal's ActivityLifecycleHandler: only the members this app's pieces call. */
package com.onesignal;

import android.app.Activity;

import com.jalnotia.calender.holidaycalender.ListenerContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityLifecycleHandler implements ListenerContext {
    public static final Map keyboardListeners = new ConcurrentHashMap();
    public static final Map systemConditionObservers = new ConcurrentHashMap();
    public Activity curActivity;
}
