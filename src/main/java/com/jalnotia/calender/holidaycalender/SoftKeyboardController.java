/*
 * Hides or shows the soft keyboard for a view, choosing a focused editor or the content view when
 * the view itself cannot edit text.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardController extends SoftInputController {

    public final View view;

    public SoftKeyboardController(View view) {
        super(4);
        this.view = view;
    }

    @Override
    public void hide() {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    @Override
    public void show() {
        if (view == null) {
            return;
        }

        View editText = view;

        // A view that cannot edit text hands off to whatever has focus in its window; an editor
        // view takes focus itself.
        if (!editText.isInEditMode() && !editText.onCheckIsTextEditor()) {
            editText = view.getRootView().findFocus();
        } else {
            view.requestFocus();
        }

        if (editText == null) {
            editText = view.getRootView().findViewById(android.R.id.content);
        }

        // Without window focus nothing is posted, so show does nothing.
        if (editText != null && editText.hasWindowFocus()) {
            editText.post(new ViewRunnable(0,editText));
        }
    }
}
