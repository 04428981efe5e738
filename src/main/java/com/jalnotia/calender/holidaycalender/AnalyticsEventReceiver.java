/*
 * Interface through which analytics events arrive as a Bundle of parameters plus an event name.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Bundle;

/** Receives analytics events. */
public interface AnalyticsEventReceiver {
    void recordBreadcrumb(Bundle params, String eventName);
}
