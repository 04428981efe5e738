/*
 * Static pass-throughs to the platform permission calls and the shared-elements-ready
 * notification, with no checks of their own.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionCompatHelper {
     /**
      * The listener is typed Object, so passing anything but an OnSharedElementsReadyListener
      * throws ClassCastException.
      */
     public static void callOnSharedElementsReady(Object listener) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
    }

     public static void requestPermissions(Activity activity, String[] perms, int requestCode) {
        activity.requestPermissions(perms, requestCode);
    }

     public static boolean shouldShowRequestPermissionRationale(Activity activity, String perm) {
        return activity.shouldShowRequestPermissionRationale(perm);
    }
}
