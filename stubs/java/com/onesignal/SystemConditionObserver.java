/* Stand-in for OneSignal's system condition observer: only the members this app's pieces call. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.LayoutTracker;

public class SystemConditionObserver implements LayoutTracker {

    public void systemConditionChanged() {
    }
}
