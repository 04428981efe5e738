/*
 * Keeps user events in one SQLite table, events, in events.db at schema version 1, and maps rows
 * to Event objects and back. Insert, update and delete each use the writable database, while reads
 * use the readable one and return rows in id order. The values helper fills the same five columns
 * for both insert and update. SQLite assigns the id column, and the code uses it only in where
 * clauses.
 */
package com.jalnotia.calender.holidaycalender.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnotia.calender.holidaycalender.DataCustom.Event;

import java.util.ArrayList;
import java.util.List;

/** SQLite store of the user's events. */
public class EventDatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "events";

    public EventDatabaseHelper(Context context) {
        super(context, "events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: getAllEvents reads columns by index 0 to 5. Id must stay first,
        // followed by these five in this order.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, summary TEXT,"
                + " dtstart TEXT, description TEXT, dtend TEXT, repeat_mode TEXT)");
    }

    /**
     * Does nothing, so raising the version number neither alters nor drops the table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Leaves out id, so an insert gets a new AUTOINCREMENT value and an update never changes the
     * key.
     */
    private ContentValues values(Event event) {
        ContentValues values = new ContentValues();
        values.put("summary", event.getSummary());
        values.put("dtstart", event.getDtStart());
        values.put("description", event.getDescription());
        values.put("dtend", event.getDtEnd());
        values.put("repeat_mode", event.getRepeatMode());
        return values;
    }

    /** Returns the new row id, or -1 when the row could not be written. */
    public long insertEvent(Event event) {
        return getWritableDatabase().insert(TABLE, null, values(event));
    }

    public List<Event> getAllEvents() {
        List<Event> events = new ArrayList<>();
        // Null columns select every column in table order. Try-with-resources closes the cursor
        // even if building an Event throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                events.add(new Event(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5)));
            }
        }
        return events;
    }

    public void updateEvent(Event event) {
        // Matches on getEventId, so an Event built without an id (0) updates no row, because
        // AUTOINCREMENT ids start at 1.
        getWritableDatabase().update(TABLE, values(event), "id = ?", new String[]{String.valueOf(event.getEventId())});
    }

    public void deleteEvent(long eventId) {
        // An id with no matching row deletes nothing and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(eventId)});
    }
}
