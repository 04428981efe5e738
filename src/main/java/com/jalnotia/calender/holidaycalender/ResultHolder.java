/*
 * Mutable result record: an int type fixed at construction, with success false and payload null
 * until set.
 */
package com.jalnotia.calender.holidaycalender;

import org.json.JSONObject;

/** A result: whether it succeeded and its payload. */
public final class ResultHolder {
    public final int type;
    public boolean success;
    public JSONObject payload;

    public ResultHolder(int type) {
        this.type = type;
    }
}
