/*
 * ViewPager that drops all touch handling while swiping is disabled. The flag starts as true and
 * setSwipeEnabled can change it at any time.
 */
package com.jalnotia.calender.holidaycalender.Const;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping between pages can be switched off. */
public class CustomViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The short-circuit skips super entirely, so the pager never starts or continues a drag
        // while disabled.
        return swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves touches with the child views instead of letting the pager
        // take them.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }
}
