/* Stand-in for datatransport's WorkInitializer: only the member this app's pieces call, which the library keeps in a private lambda (named here by what it does). */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {

    public static Object scheduleActiveContexts(WorkInitializer initializer) {
        return null;
    }
}
