/*
 * Mutable bag of views, rectangles and a flag, with no behavior of its own. Every field is null or
 * false until another class sets it.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The views and state of the appcompat delegate that follow the window insets. */
public class CompatDelegate {
    public View modeView;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public ViewGroup subDecor;
    public Context context;
    public View statusGuard;
    public boolean overlayMode;
}
