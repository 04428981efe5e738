/*
 * Sets a view's four edges and its visibility directly; the API 29 subclass adds nothing, so both
 * SDK levels behave the same.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

/** Sets a view's bounds and visibility for transitions. */
public class ViewUtilsBase {

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
