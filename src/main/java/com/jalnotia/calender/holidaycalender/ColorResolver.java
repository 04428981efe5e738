package com.jalnotia.calender.holidaycalender;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource as an int; resolveColor is the same lookup under the other name the screens use. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolveColor(Context context, int id) {
        return getColor(context, id);
    }
}
