/*
 * Asks the input method manager from the view's own context to show the soft keyboard for that
 * view, with no flags; run never reads type.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows the soft keyboard for a view. */
public final class ViewRunnable implements Runnable {
    public final int type;
    public final View view;

    public ViewRunnable(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
