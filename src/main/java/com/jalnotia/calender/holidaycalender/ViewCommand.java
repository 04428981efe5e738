package com.jalnotia.calender.holidaycalender;

import android.view.View;

/** A command performed on a view. */
public interface ViewCommand {
    boolean perform(View view, CommandArguments arguments);
}
