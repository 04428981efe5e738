/*
 * Static helper that asks a Paint whether its typeface can render the given string.
 */
package com.jalnotia.calender.holidaycalender;

import android.graphics.Paint;

public abstract class FontUtils
{
    public static boolean hasGlyph(final Paint paint, final String example) {
        return paint.hasGlyph(example);
    }
}
