/* Stand-in for datatransport's Uploader: only the members this app's pieces call (the obfuscated OooO0o and OooO). */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {

    public static Object OooO0o(Uploader uploader, TransportContext context, long time) {
        return null;
    }

    public static Object OooO(Uploader uploader) {
        return null;
    }
}
