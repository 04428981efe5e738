/*
 * Base for handlers that keep the client given at construction and let each subclass process a
 * JSON response together with a callback.
 */
package com.jalnotia.calender.holidaycalender;

import org.json.JSONObject;

public abstract class ResponseHandler {
  public final com.onesignal.OneSignalHelper client;

  public ResponseHandler(com.onesignal.OneSignalHelper client) {
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
  }

  public abstract void onResponse(JSONObject json, ResponseCallback callback);
}
