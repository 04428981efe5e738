/*
 * Returns ICU decimal formatting symbols, such as separators, for a locale.
 */
package com.jalnotia.calender.holidaycalender;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class NumberSymbols
{
    public static DecimalFormatSymbols getSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
