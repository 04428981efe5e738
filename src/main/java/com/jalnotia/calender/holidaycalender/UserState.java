/*
 * Keeps a user's state in one JSONObject: updateValues copies each key of a change set into it
 * under the shared LOCK, and getSyncValues wraps that same object in a DataHolder.
 */
package com.jalnotia.calender.holidaycalender;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** The values of a user's state. Merges into values hold LOCK. */
public class UserState {
    public static final Object LOCK = new Object();
    public final JSONObject values = new JSONObject();

    public DataHolder getSyncValues() {
        return new DataHolder(values);
    }

    public void updateValues(JSONObject changes) throws JSONException {
        // LOCK is static, so merges on every instance run one at a time.
        synchronized (LOCK) {
            Iterator<String> keys = changes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key already present is overwritten; a JSONException stops the loop with the
                // earlier keys already written.
                values.put(key, changes.get(key));
            }
        }
    }
}
