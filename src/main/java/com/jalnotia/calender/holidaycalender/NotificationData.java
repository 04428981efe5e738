/*
 * Wraps one JSON payload, kept as the same object the caller passed in.
 */
package com.jalnotia.calender.holidaycalender;

import org.json.JSONObject;

/** A notification read from its JSON payload. */
public final class NotificationData {
    public final JSONObject payload;

    public NotificationData(JSONObject payload) {
        this.payload = payload;
    }
}
