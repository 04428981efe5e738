/* Stand-in for OneSignal's internal class OooO00o: only the members this app's pieces call. */
package com.onesignal;

import android.app.Activity;

import com.jalnotia.calender.holidaycalender.ListenerContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OooO00o implements ListenerContext {
    public static final Map OooO0o = new ConcurrentHashMap();
    public static final Map OooO0o0 = new ConcurrentHashMap();
    public Activity OooO0O0;
}
