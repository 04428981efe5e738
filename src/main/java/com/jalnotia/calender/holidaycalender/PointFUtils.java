/*
 * Static float and point helpers: clamping, point addition, integer floor modulo on truncated
 * floats, and collecting key paths that match an element at a given depth.
 */
package com.jalnotia.calender.holidaycalender;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

import java.util.ArrayList;

public abstract class PointFUtils
{
    /**
     * Returns min when value is below it and max when value is above it; if min exceeds max, min
     * is returned.
     */
    public static float clamp(float value, float min, float max)
    {
        return Math.max(min, Math.min(max, value));
    }

    public static PointF add(PointF lhs, PointF rhs)
    {
        // Allocates a new point and leaves both arguments unchanged.
        return new PointF(lhs.x + rhs.x, lhs.y + rhs.y);
    }

    public static final PointF ZERO_POINT = new PointF();

    public static float remap(float value, float inMin, float inMax)
    {
        return MathUtils.interpolate(inMin, value, inMax, value);
    }

    // Integer floor modulo: the result takes the sign of the divisor
    public static int floorMod(float dividend, float divisor)
    {
        // Both arguments are truncated toward zero first, and a divisor that truncates to 0 throws
        // ArithmeticException. For (-7, 3): -7/3 is -2, the signs differ and the remainder is
        // nonzero, so -2 becomes -3, giving -7 - 3*(-3) = 2.
        int intDividend = (int)dividend;
        int intDivisor = (int)divisor;
        int floorResult = intDividend / intDivisor;
        boolean signsEqual = (intDividend ^ intDivisor) >= 0;
        if(!signsEqual && intDividend % intDivisor != 0)
            floorResult--;
        return intDividend - intDivisor * floorResult;
    }

    // Adds a copy of the current path extended by the element's name when the key path matches at this depth
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, KeyPathElementContent element)
    {
        // Nothing is added on a mismatch; on a match, the stored entry is a further copy that
        // carries element as its resolved element.
        if(keyPath.matches(depth, element.getName()))
        {
            String name = element.getName();
            KeyPath extendedPath = new KeyPath(currentPartialKeyPath);
            extendedPath.keys.add(name);
            KeyPath resolvedPath = new KeyPath(extendedPath);
            resolvedPath.resolvedElement = element;
            accumulator.add(resolvedPath);
        }
    }

}
