package com.jalnotia.calender.holidaycalender;

import org.json.JSONObject;

/** Holds a JSON object. */
public final class DataHolder {
    public final JSONObject data;

    public DataHolder(JSONObject data) {
        this.data = data;
    }
}
