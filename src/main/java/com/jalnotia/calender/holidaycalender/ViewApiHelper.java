package com.jalnotia.calender.holidaycalender;

import android.view.View;

/** View API calls. */
public final class ViewApiHelper {

    public static float getZ(View view) {
        return view.getZ();
    }
}
