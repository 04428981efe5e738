/* Stand-in for datatransport's WorkInitializer: only the members this app's pieces call (the obfuscated OooO00o). */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {

    public static Object OooO00o(WorkInitializer initializer) {
        return null;
    }
}
