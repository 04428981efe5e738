/*
 * Abstract predicate over a ScrollState, with four shared ScrollFlag constants built from 0, 1, 2
 * and 4.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class ScrollFlags
{
    public abstract boolean matches(ScrollState state);

    public static final ScrollFlag FLAG_NONE = new ScrollFlag(0);
    public static final ScrollFlag FLAG_1 = new ScrollFlag(1);
    public static final ScrollFlag FLAG_2 = new ScrollFlag(2);
    public static final ScrollFlag FLAG_4 = new ScrollFlag(4);
}
