/* Stand-in for datatransport's Uploader: only the members this app's pieces call, which the library keeps in private lambdas (named here by what they do). */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {

    public static Object recordNextCallTime(Uploader uploader, TransportContext context, long time) {
        return null;
    }

    public static Object resetClientMetrics(Uploader uploader) {
        return null;
    }
}
