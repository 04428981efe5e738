/*
 * Defers a call to updateLayoutParams on a target object so that it can be posted as a Runnable
 * and run later. The integer tag picks what run does.
 */
package com.google.android.material.timepicker;

public final class UpdateLayoutParamsRunnable implements Runnable {
    /**
     * Fixed at construction and read only by run to pick the action.
     */
    public final int tag;
    public final Object target;

    public UpdateLayoutParamsRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    public final void run() {
        // Tag 0 expects a RadialViewGroup, any other value does nothing. A mismatched
        // object throws ClassCastException, but only when this runs.
        switch (this.tag) {
            case 0:
                ((RadialViewGroup) this.target).updateLayoutParams();
                return;
            default:
                return;
        }
    }
}
