/*
 * Holds one stateless float helper.
 */
package com.jalnotia.calender.holidaycalender;

/** Float interpolation. */
public final class MathUtils {
    /**
     * Scales the span by fraction, then adds offset: start 2, end 6, fraction 0.5 and offset 1
     * give (6 - 2) * 0.5 + 1 = 3.
     */
    public static float interpolate(float start, float end, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
