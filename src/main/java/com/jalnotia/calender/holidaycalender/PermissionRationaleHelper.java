/*
 * A single static pass-through to Activity.shouldShowRequestPermissionRationale for one
 * permission.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;

public abstract class PermissionRationaleHelper {
     public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
