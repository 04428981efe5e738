/* Stand-in for OneSignal's OSUtils: only the members this app's pieces call. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.OSUtilsTask;

public class OSUtils {

    public static void runTask(OSUtilsTask task) {
        task.run();
    }
}
