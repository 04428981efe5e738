package com.jalnotia.calender.holidaycalender;

/**
 * Holds a public array of twelve fixed int constants; each entry's meaning comes from its
 * position.
 */
public abstract class ThemeAttrs {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969261, 2130969612, 2130969686, 2130969697};
}
