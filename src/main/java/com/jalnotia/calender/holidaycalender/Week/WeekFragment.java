/*
 * Shows a calendar with a list of events under it. Despite the week layout, both the list and the
 * day marks cover the whole year and month of the current or selected date. onCreateView loads the
 * saved events from EventDatabaseHelper, appends the ICS events that were just reloaded into
 * SplashScreenAct.eventList, and then runs initData. onCalendarSelect filters that merged list
 * again for each selected date, builds a new EventAdapter and refreshes the day marks.
 * MainActivity can ask the grid to scroll back to today through a registered callback.
 */
package com.jalnotia.calender.holidaycalender.Week;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class WeekFragment extends Fragment implements CalendarView.OnCalendarSelectListener {

    CalendarView mCalendarView;
    CalendarLayout mCalendarLayout;
    RecyclerView mRecyclerView;
    List<Event> events = new ArrayList<>();
    private int mYear;

    /**
     * Gives view models created through the default factory no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Matches on year and 1-based month only, from the saved events and SplashScreenAct.eventList
     * merged in onCreateView. An empty result is returned when nothing matches.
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
     * Builds a day marker; month is 1-based and text becomes the marker's scheme string.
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
     * Sends a fresh map on every call, so the marks from the previous month are dropped and only
     * the given events stay marked.
     */
    private void updateCalendarView(ArrayList<Event> events) {
        HashMap<String, com.haibin.calendarview.Calendar> schemeDates = new HashMap<>();

        for (Event event : events) {
            Calendar eventCalendar = event.getCalendar();
            // Adds 1 to the 0-based java.util.Calendar month. For example, MONTH 11 becomes 12 for
            // December.
            com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(
                    eventCalendar.get(Calendar.YEAR),
                    eventCalendar.get(Calendar.MONTH) + 1,
                    eventCalendar.get(Calendar.DAY_OF_MONTH),
                    0x99129462,
                    event.getSummary()
            );
            // Events that fall on a day with an equal toString key overwrite each other, and the
            // last one in the list is kept.
            schemeDates.put(schemeCalendar.toString(), schemeCalendar);
        }

        mCalendarView.setSchemeDate(schemeDates);
    }

    /**
     * Filters by the view's current year and month and rebuilds the adapter and marks. It relies
     * on onCreateView having set the views and filled events.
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
     * Called for each selected date. The year and month of that date choose which events are
     * listed and marked.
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

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_week, container, false);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarLayout = view.findViewById(R.id.calendarLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Overwrites the shared static list with a fresh read each time the view is created.
        SplashScreenAct.eventList = ICSFileReader.main();

        FragmentActivity fragmentActivity = getActivity();

        EventDatabaseHelper databaseHelper = new EventDatabaseHelper(fragmentActivity);
        // The list returned by getAllEvents is extended in place, so it must be modifiable. Here
        // the saved events come first and the ICS events follow, which is the reverse of the month
        // screen.
        events = databaseHelper.getAllEvents();

        events.addAll(SplashScreenAct.eventList);

        mCalendarView.setOnCalendarSelectListener(this);

        // Registers a week callback that scrolls this fragment's grid back to today, replacing any
        // earlier one.
        MainActivity.setOnWeekClick(new MainActivity.OnWeekClick() {
            @Override
            public void OnWeek() {
                mCalendarView.scrollToCurrent();
            }
        });

        // Runs after events is filled and the listener is set, so the first list shows the current
        // month.
        initData();
        return view;
    }
}
