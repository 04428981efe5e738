/*
 * Shows a calendar grid with a list under it of the events in the month being viewed. onCreateView
 * merges the events from ICSFileReader.main() and the saved events from EventDatabaseHelper into
 * the events field. initData does the first pass: it filters that list by year and month, hands
 * the result to a new EventAdapter and marks the matching days on the grid. onCalendarSelect
 * repeats the same pass for each selected date. A callback registered with MainActivity scrolls
 * the grid back to the current date.
 */
package com.jalnotia.calender.holidaycalender.Month;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.Activity.SplashScreenAct;
import com.jalnotia.calender.holidaycalender.Const.ICSFileReader;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.DataCustom.EventAdapter;
import com.jalnotia.calender.holidaycalender.Database.EventDatabaseHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.jalnotia.calender.holidaycalender.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MonthFragment extends Fragment implements CalendarView.OnCalendarSelectListener {

    CalendarView mCalendarView;
    CalendarLayout mCalendarLayout;
    RecyclerView mRecyclerView;
    List<Event> events = new ArrayList<>();
    RelativeLayout mRelativeTool;
    private int mYear;

    /**
     * Gives view models built through the default factory no creation extras, such as arguments or
     * a saved state handle.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Returns the events, SplashScreenAct.eventList and the saved ones merged in onCreateView,
     * whose date falls in the given year and 1-based month. The list is empty when none match.
     */
    private ArrayList<Event> getEventsForCurrentMonth(int year, int month) {
        ArrayList<Event> eventsForCurrentMonth = new ArrayList<>();

        for (Event event : events) {
            Calendar eventCalendar = event.getCalendar();
            int eventYear = eventCalendar.get(Calendar.YEAR);
            int eventMonth = eventCalendar.get(Calendar.MONTH) + 1;

            if (eventYear == year && eventMonth == month) {
                eventsForCurrentMonth.add(event);
            }
        }

        return eventsForCurrentMonth;
    }

    /**
     * Builds one day marker for the calendar view. The month must be 1-based, matching the view's
     * own months, and text is stored as that day's scheme string.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Marks only the days of the given events: every call passes the full map to setSchemeDate, so
     * days outside the list lose their marks.
     */
    private void updateCalendarView(ArrayList<Event> events) {
        HashMap<String, com.haibin.calendarview.Calendar> schemeDates = new HashMap<>();

        for (Event event : events) {
            Calendar eventCalendar = event.getCalendar();
            // java.util.Calendar months start at 0, hence the +1. For example, an event in March
            // gives MONTH 2 and becomes month 3 for the view. The same fixed colour is used for
            // every marked day.
            com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(
                    eventCalendar.get(Calendar.YEAR),
                    eventCalendar.get(Calendar.MONTH) + 1,
                    eventCalendar.get(Calendar.DAY_OF_MONTH),
                    0x99129462,
                    event.getSummary()
            );
            // Two events whose markers give the same toString key collide, and the event later in
            // list order replaces the earlier one in the map.
            schemeDates.put(schemeCalendar.toString(), schemeCalendar);
        }

        mCalendarView.setSchemeDate(schemeDates);
    }

    /**
     * Needs mCalendarView and mRecyclerView to be set and events to be filled, so it runs only at
     * the end of onCreateView. It filters by the view's current year and month.
     */
    public void initData() {
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        ArrayList<Event> eventsForCurrentMonth = getEventsForCurrentMonth(year, month);
        adapter = new EventAdapter(getActivity(), eventsForCurrentMonth);
        mRecyclerView.setAdapter(adapter);
        updateCalendarView(eventsForCurrentMonth);
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    /**
     * Shows the whole month of the selected date, not only that day, and builds a new adapter each
     * time instead of updating the old one.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mYear = calendar.getYear();
        int year = calendar.getYear();
        int month = calendar.getMonth();
        ArrayList<Event> eventsForCurrentMonth = getEventsForCurrentMonth(year, month);
        adapter = new EventAdapter(getActivity(), eventsForCurrentMonth);
        mRecyclerView.setAdapter(adapter);
        updateCalendarView(eventsForCurrentMonth);
    }

    private EventAdapter adapter;

    @SuppressLint("MissingInflatedId")
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month, container, false);
        mRelativeTool = view.findViewById(R.id.rl_tool);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarLayout = view.findViewById(R.id.calendarLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reloads the shared static list on every view creation, overwriting whatever another
        // screen stored there.
        SplashScreenAct.eventList = ICSFileReader.main();

        FragmentActivity fragmentActivity = getActivity();

        EventDatabaseHelper databaseHelper = new EventDatabaseHelper(fragmentActivity);
        // Starts from a new list so that a recreated view does not add the same events a second
        // time. The ICS events come first, then the saved ones.
        events = new ArrayList<>();
        List<Event> data = databaseHelper.getAllEvents();

        events.addAll(SplashScreenAct.eventList);
        events.addAll(data);

        mCalendarView.setOnCalendarSelectListener(this);
        mYear = mCalendarView.getCurYear();

        initData();

        // Replaces any month callback registered earlier. The callback holds this fragment's
        // mCalendarView.
        MainActivity.setOnMonthClick(new MainActivity.OnMonthClick() {
            @Override
            public void OnMonth() {
                mCalendarView.scrollToCurrent();
            }
        });

        return view;
    }
}
