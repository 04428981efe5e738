/*
 * Animation listener that, when an animation ends, posts an OperationRunnable to the container.
 * The follow-up work then runs on a later pass of the container's message queue rather than inside
 * the callback. The two constructors fill the same Object fields with different argument types and
 * record in mode which constructor ran.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public final class TransitionListener implements Animation.AnimationListener
{
    public TransitionListener(androidx.fragment.app.DefaultSpecialEffectsController parent, ViewGroup container, 
            View view, Effect effect)
    {
        // Mode 0 marks this constructor, and onAnimationEnd maps it to runnable code 1.
        this.mode = 0;
        this.callback = parent;
        this.container = container;
        this.fragment = view;
        this.operation = effect;
    }

    public TransitionListener(ViewGroup container, Fragment fragment, 
            androidx.fragment.app.FragmentAnimationOperation operation,
            Callback callback)
    {
        // Mode 1 marks this constructor, and onAnimationEnd maps it to runnable code 0.
        this.mode = 1;
        this.container = container;
        this.fragment = fragment;
        this.operation = operation;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch(this.mode) {
            case 0:
                this.container.post(new OperationRunnable(this, 1));
                break;
            default:
                this.container.post(new OperationRunnable(this, 0));
        }
    }

        /**
         * Only the end of an animation triggers work.
         */
        @Override
        public final void onAnimationRepeat(Animation animation)
        {
        }

        @Override
        public final void onAnimationStart(Animation animation)
        {
        }

    /**
     * Typed Object because each constructor stores a different kind of value here, so code that
     * reads these fields needs mode to know how to cast them.
     */
    public final Object callback;
    public final ViewGroup container;
    public final Object fragment;
    public final Object operation;
    public final int mode;
}
