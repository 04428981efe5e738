/*
 * When run, ends the container's view transition for the listener's animation target.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Ends the view transition of a finished fragment animation. */
public final class OperationRunnable implements Runnable {
    public final TransitionListener listener;
    public final int type;

    public OperationRunnable(TransitionListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void run() {
        Object target = listener.fragment;
        // The target may be a View or a Fragment, whose getView() is used; any other type fails
        // the cast.
        listener.container.endViewTransition(target instanceof View ? (View) target : ((Fragment) target).getView());
    }
}
