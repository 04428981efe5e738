/*
 * Reads and changes the support action bar of one AppCompatActivity for a drawer toggle, treating
 * a screen without a bar as a normal case.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** The drawer toggle's access to the screen's action bar (there may be none). */
public class ToggleDelegate {
    private final AppCompatActivity activity;

    public ToggleDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    public boolean isNavigationVisible() {
        // With no support action bar the result is false; otherwise the home-as-up bit must be set
        // among the bar's display options.
        ActionBar bar = activity.getSupportActionBar();
        return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /** Sets the home button's description to res when it differs from the current contentDescRes. */
    public void setActionBarDescription(int contentDescRes, int res) {
        // Without a bar nothing happens and no error is raised; e.g. passing the same id as both
        // arguments makes no call.
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null && res != contentDescRes) {
            bar.setHomeActionContentDescription(res);
        }
    }
}
