/*
 * Tracks a DrawerLayout's slide offset and keeps the action bar's content description in step when
 * the drawer finishes opening or closing, through ToggleDelegate. toggle opens or closes the
 * start-side drawer depending on whether it is showing. Position and descriptions follow the
 * drawer only once this listener has been registered with it.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

/** Drawer listener that tracks the drawer's slide position and opens or closes the start drawer. */
public class ActionBarToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawer;
    public final int openRes;
    public final int closeRes;
    public boolean warned;
    public final ToggleDelegate delegate;
    /**
     * Resource id of the description shown now. It is 0 until the first open or close, and it is
     * passed to the delegate as the old value.
     */
    public int contentDescRes;
    public float position;

    public ActionBarToggle(AppCompatActivity activity, DrawerLayout drawer, int openRes, int closeRes) {
        this.drawer = drawer;
        this.openRes = openRes;
        this.closeRes = closeRes;
        this.delegate = new ToggleDelegate(activity);
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public void toggle() {
        // isDrawerVisible is true even when the drawer is only partly open, so a half-open drawer
        // gets closed rather than opened.
        if (drawer.isDrawerVisible(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        setPosition(1);
        // The old id goes to the delegate before the field is overwritten, so the delegate sees
        // both the old and the new description.
        delegate.setActionBarDescription(contentDescRes, openRes);
        contentDescRes = openRes;
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        setPosition(0);
        delegate.setActionBarDescription(contentDescRes, closeRes);
        contentDescRes = closeRes;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
