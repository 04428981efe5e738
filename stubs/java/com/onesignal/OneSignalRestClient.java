/* Stand-in for OneSignal's REST client, JSON diff and bundle processing: only the members this app's pieces call. */
package com.onesignal;

import android.os.Bundle;

import com.jalnotia.calender.holidaycalender.SyncCallback;

import org.json.JSONObject;

public class OneSignalRestClient {

    public static void getSync(String url, Object a, Object b, SyncCallback callback, int timeout, String cacheKey) {
    }

    public static void post(String url, JSONObject body, OneSignalRestClient callback) {
    }

    public static JSONObject generateJsonDiff(JSONObject current, JSONObject changes, JSONObject output, Object fields) {
        return output;
    }

    public static JSONObject bundleAsJSONObject(Bundle bundle) {
        return new JSONObject();
    }

    public static void processJobForDisplay(NotificationController controller, boolean fromBackground) {
    }
}
