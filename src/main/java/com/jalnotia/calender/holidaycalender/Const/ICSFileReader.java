/*
 * Parses a bundled iCalendar file line by line into Event objects. It reads through
 * MainApplication's resources, so MainApplication.onCreate must run before main is called. For
 * each VEVENT, the SUMMARY and DTSTART values are gathered and then emitted at END:VEVENT, and all
 * other properties are ignored.
 */
package com.jalnotia.calender.holidaycalender.Const;

import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the holidays (SUMMARY and DTSTART of each VEVENT) from the app's res/raw/holidays.ics. */
public class ICSFileReader {
    public static List<Event> main() {
        List<Event> events = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                MainApplication.getInstance().getResources().openRawResource(R.raw.holidays), StandardCharsets.UTF_8))) {
            String summary = null;
            String dtStart = null;
            String line;
            while ((line = reader.readLine()) != null) {
                // Takes everything after the first colon, trimmed, so "SUMMARY:Holiday" yields
                // "Holiday". A line with no colon gives indexOf -1, so the whole line is kept.
                String value = line.substring(line.indexOf(':') + 1).trim();
                // Both values are reset at each event start, so nothing carries over from the
                // previous event.
                if (line.startsWith("BEGIN:VEVENT")) {
                    summary = null;
                    dtStart = null;
                } else if (line.startsWith("SUMMARY")) {
                    summary = value;
                } else if (line.startsWith("DTSTART")) {
                    dtStart = value;
                } else if (line.startsWith("END:VEVENT") && summary != null && dtStart != null) {
                    events.add(new Event(summary, dtStart, "", "", ""));
                }
            }
        } catch (IOException e) {
            // Read failures become unchecked, so callers never handle IOException.
            throw new IllegalStateException(e);
        }
        return events;
    }
}
