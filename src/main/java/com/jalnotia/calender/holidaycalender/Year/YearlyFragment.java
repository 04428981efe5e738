/*
 * Shows a calendar that opens on its year selection, with a header text and a list of events for
 * the month being viewed. Unlike the week and month screens, this screen lists only the ICS events
 * in SplashScreenAct.eventList and no saved events, and it reloads that list just before initData
 * runs. mTextMonthDay, mCalendarView and mYear are static, so they stay reachable from outside and
 * keep the values of the latest instance. Selecting a date refreshes the header, the list and the
 * day marks. A year change rewrites only the header, and tapping the header first expands the
 * layout and then reopens year selection.
 */
package com.jalnotia.calender.holidaycalender.Year;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.Activity.SplashScreenAct;
import com.jalnotia.calender.holidaycalender.Const.ICSFileReader;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.DataCustom.EventAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.jalnotia.calender.holidaycalender.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class YearlyFragment extends Fragment implements CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * Static: holds the header view of the latest created instance.
     */
    public static TextView mTextMonthDay;
    public static CalendarView mCalendarView;
    RelativeLayout mRelativeTool;
    CalendarLayout mCalendarLayout;
    RecyclerView mRecyclerView;
    ImageView ivAdd;
    /**
     * Last selected year. It starts as the current year, is updated by onCalendarSelect and is
     * used by the header tap to reopen year selection.
     */
    public static int mYear;

    /**
     * Gives view models created through the default factory no creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Reads SplashScreenAct.eventList directly, so the result depends on whatever was stored there
     * last. The month is 1-based; for example, an event in May has MONTH 4, becomes 5 and matches
     * month 5. The list is empty when nothing matches.
     */
    private ArrayList<Event> getEventsForCurrentMonth(int year, int month) {
        ArrayList<Event> eventsForCurrentMonth = new ArrayList<>();

        for (Event event : SplashScreenAct.eventList) {
            Calendar eventCalendar = event.getCalendar();
            int eventYear = eventCalendar.get(Calendar.YEAR);
            int eventMonth = eventCalendar.get(Calendar.MONTH) + 1;

            if (eventYear == year && eventMonth == month) {
                eventsForCurrentMonth.add(event);
            }
        }

        return eventsForCurrentMonth;
    }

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
     * Replaces all day marks with those of the given events. Markers with equal toString keys
     * collapse into one, and the last event wins.
     */
    private void updateCalendarView(ArrayList<Event> events) {
        HashMap<String, com.haibin.calendarview.Calendar> schemeDates = new HashMap<>();

        for (Event event : events) {
            Calendar eventCalendar = event.getCalendar();
            // The same fixed colour is applied to every marked day.
            com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(
                    eventCalendar.get(Calendar.YEAR),
                    eventCalendar.get(Calendar.MONTH) + 1,
                    eventCalendar.get(Calendar.DAY_OF_MONTH),
                    0x99129462,
                    event.getSummary()
            );
            schemeDates.put(schemeCalendar.toString(), schemeCalendar);
        }

        mCalendarView.setSchemeDate(schemeDates);
    }

    /**
     * Must run after mRecyclerView is found and eventList is reloaded, which is why onCreateView
     * calls it last among those steps.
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

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The date is written as month/day/year with no zero padding. For example, month 3 and day
        // 7 give "3/7/" followed by the year.
        mTextMonthDay.setText(calendar.getMonth() + "/" + calendar.getDay() + "/" + calendar.getYear());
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
        View view = inflater.inflate(R.layout.fragment_yearly, container, false);
        mTextMonthDay = view.findViewById(R.id.tv_month_day);
        mRelativeTool = view.findViewById(R.id.rl_tool);
        mCalendarView = view.findViewById(R.id.calendarView);
        mCalendarLayout = view.findViewById(R.id.calendarLayout);
        ivAdd = view.findViewById(R.id.ivAdd);

        // Opens on the year selection for the current year instead of the month grid.
        mCalendarView.showYearSelectLayout(mCalendarView.getCurYear());
        mTextMonthDay.setText(String.valueOf(mYear));
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap on a collapsed layout only expands it. Only a tap on an expanded
                // layout reopens year selection, at the year last selected.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });

        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        // Resets the shared year to the current year on each view creation.
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText("" + mCalendarView.getCurYear());
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Must come before initData, because getEventsForCurrentMonth reads this list.
        SplashScreenAct.eventList = ICSFileReader.main();
        initData();

        // Registers a year callback that scrolls this fragment's grid back to today, replacing any
        // earlier one.
        MainActivity.setOnYearClick(new MainActivity.OnYearClick() {
            @Override
            public void OnYear() {
                mCalendarView.scrollToCurrent();
            }
        });

        Animation fadeInOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_out);
        mTextMonthDay.startAnimation(fadeInOut);

        return view;
    }

    /**
     * Updates only the header. mYear and the event list keep their values until a date is
     * selected.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }
}
