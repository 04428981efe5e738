/*
 * Forwards every click, with its View, to the static GetadsKey.onUpdateButtonClick and keeps no
 * state of its own.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.View;

import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;

/** The update dialog's button: opens the app's store page. */
public class UpdateButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        GetadsKey.onUpdateButtonClick(view);
    }
}
