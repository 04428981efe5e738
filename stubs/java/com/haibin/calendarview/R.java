/* Stand-in for haibin CalendarView's generated R: the two arrays YearViews reads, kept in stubs/res. */
package com.haibin.calendarview;

public final class R {
    public static final class array {
        public static final int month_string_array = com.jalnotia.calender.holidaycalender.R.array.month_string_array;
        public static final int year_view_week_string_array = com.jalnotia.calender.holidaycalender.R.array.year_view_week_string_array;
    }
}
