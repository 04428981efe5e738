/*
 * Immutable value that holds a label together with its ascent and descent.
 */
package com.jalnotia.calender.holidaycalender;

public final class TextMetric
{
    public TextMetric(String label, float ascent, float descent)
    {
        this.label = label;
        this.descent = descent;
        this.ascent = ascent;
    }

    public final String label;
    public final float descent;
    public final float ascent;
}
