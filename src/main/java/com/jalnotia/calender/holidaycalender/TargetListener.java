package com.jalnotia.calender.holidaycalender;

/** Told when its owner is destroyed. */
public interface TargetListener {
    void onDestroy();
}
