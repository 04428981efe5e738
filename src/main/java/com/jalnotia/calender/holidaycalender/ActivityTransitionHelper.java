/*
 * Static wrappers that forward each call unchanged to the matching Activity transition or
 * shared-element method, adding no checks or version guards.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityTransitionHelper {
     public static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }

     /**
      * The enter transition then waits until startPostponedEnterTransition is called on the same
      * activity.
      */
     public static void postponeEnterTransition(Activity activity) {
        activity.postponeEnterTransition();
    }

     public static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
        activity.setEnterSharedElementCallback(callback);
    }

     public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
        activity.setExitSharedElementCallback(callback);
    }

     public static void startPostponedEnterTransition(Activity activity) {
        activity.startPostponedEnterTransition();
    }
}
