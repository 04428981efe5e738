/* Stand-in for OneSignal's internal class OooO0OO: only the members this app's pieces call. */
package com.onesignal;

import android.os.Bundle;

import com.jalnotia.calender.holidaycalender.SyncCallback;

import org.json.JSONObject;

public class OooO0OO {

    public static void OooOoo(String url, Object a, Object b, SyncCallback callback, int timeout, String cacheKey) {
    }

    public static void Oooo00o(String url, JSONObject body, OooO0OO callback) {
    }

    public static JSONObject OooOO0(JSONObject current, JSONObject changes, JSONObject output, Object fields) {
        return output;
    }

    public static JSONObject OooO0o(Bundle bundle) {
        return new JSONObject();
    }

    public static void Oooo0O0(o00Ooo controller, boolean fromBackground) {
    }
}
