package com.jalnotia.calender.holidaycalender;

/** Told of lifecycle start, stop and destroy. */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
