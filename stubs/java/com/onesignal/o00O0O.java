/* Stand-in for OneSignal's internal class o00O0O: only the members this app's pieces call. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.LayoutTracker;

public class o00O0O implements LayoutTracker {

    public void OoooOO0() {
    }
}
