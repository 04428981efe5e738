/*
 * Pairs an Activity with an int code in an immutable holder that implements ActivityAction.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;

public final class ActivityKey implements ActivityAction {

    public final Activity activity;
    public final int code;

    public ActivityKey(Activity activity,int code) {
        this.code = code;
        this.activity = activity;
    }
}
