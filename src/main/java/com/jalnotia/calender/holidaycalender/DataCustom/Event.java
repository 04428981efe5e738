/*
 * Holds one event's text fields and an optional row id, and turns the start string into a Calendar
 * for display. The five-argument constructor leaves eventId at 0. The six-argument one chains to
 * it and then sets the id, which EventDatabaseHelper uses as the row key when it updates a row.
 * Dates stay plain strings until getCalendar parses them.
 */
package com.jalnotia.calender.holidaycalender.DataCustom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** One event: a saved user event or a holiday read from the app's calendar file. */
public class Event {
    /**
     * Stays 0 unless the six-argument constructor sets it; getAllEvents fills it from the id
     * column.
     */
    private long eventId;
    private String summary;
    private String dtStart;
    private String description;
    private String dtEnd;
    private String repeatMode;
    // No screen sets a status; the update screen only shows it.
    private String status;

    public Event(String summary, String dtStart, String description, String dtEnd, String repeatMode) {
        this.summary = summary;
        this.dtStart = dtStart;
        this.description = description;
        this.dtEnd = dtEnd;
        this.repeatMode = repeatMode;
    }

    public Event(long eventId, String summary, String dtStart, String description, String dtEnd, String repeatMode) {
        this(summary, dtStart, description, dtEnd, repeatMode);
        this.eventId = eventId;
    }

    public long getEventId() {
        return eventId;
    }

    public String getSummary() {
        return summary;
    }

    public String getDtStart() {
        return dtStart;
    }

    public String getDescription() {
        return description;
    }

    public String getDtEnd() {
        return dtEnd;
    }

    public String getRepeatMode() {
        return repeatMode;
    }

    public String getStatus() {
        return status;
    }

    /** The start day, read from the forms the app writes: yyyyMMdd (calendar file), dd-MM-yyyy and yyyy-MM-dd. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // The patterns are tried in order and the first one that parses wins, so "20240315"
        // becomes 15 March 2024 on the first pattern. Because lenient mode is off, a day such as
        // 32 fails instead of rolling over into the next month.
        for (String pattern : new String[]{"yyyyMMdd", "dd-MM-yyyy", "yyyy-MM-dd"}) {
            // When the start string is null, no pattern is tried and the method returns the
            // current date and time.
            if (dtStart == null) {
                break;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                calendar.setTime(format.parse(dtStart));
                return calendar;
            } catch (ParseException e) {
                // try the next form
            }
        }
        // Reached when no pattern parses: the result is then the current moment from
        // Calendar.getInstance, and no error is raised.
        return calendar;
    }
}
