/*
 * An abstract action mode whose subclasses supply the menu, inflater, title, subtitle and custom
 * view handling; the class itself holds only two public fields and no logic.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public  abstract class ActionModeImpl {
    /**
     * A plain public field that a subclass may use to store the setTitleOptionalHint value;
     * nothing in this class reads it.
     */
    public boolean titleOptionalHint;
    public Object tag;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setTitleOptionalHint(boolean optional);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);
}
