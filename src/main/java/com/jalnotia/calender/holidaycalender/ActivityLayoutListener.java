/*
 * A global layout listener on an activity's decor view that waits for the soft keyboard to be down
 * and then tears itself down. It detaches from the view tree, removes the entries stored under
 * activityId in two static registries on the lifecycle handler, and notifies the tracker that
 * system conditions changed. Both casts require listenerContext to be the lifecycle handler and
 * tracker to be a condition observer.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ListenerContext listenerContext;
    public final LayoutTracker tracker;
    public final String activityId;

    public ActivityLayoutListener(ListenerContext listenerContext, LayoutTracker tracker, String activityId) {
        this.listenerContext = listenerContext;
        this.tracker = tracker;
        this.activityId = activityId;
    }

    @Override
    public void onGlobalLayout() {
        // While the keyboard is still up, nothing happens and the listener waits for the next
        // layout pass.
        if (!ViewStateUtils.isKeyboardUp(new WeakReference<>(com.onesignal.OneSignal.getCurrentActivity()))) {
            Activity activity = ((com.onesignal.ActivityLifecycleHandler) this.listenerContext).curActivity;
            if (activity != null) {
                // A null activity skips the detach, but the registry cleanup and the notification
                // still run.
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            com.onesignal.ActivityLifecycleHandler.keyboardListeners.remove(this.activityId);
            com.onesignal.ActivityLifecycleHandler.systemConditionObservers.remove(this.activityId);
            ((com.onesignal.SystemConditionObserver) this.tracker).systemConditionChanged();
        }
    }
}
