/*
 * Checks MainActivity's week, month and year pages against the holiday table: each page's event
 * list, the days its calendar view marks, and its selected day. Each test starts MainActivity with
 * AsyncTasks run inline plus two seconds of looper time. Pages are found among the fragment
 * manager's fragments and driven with synthetic touches, tab selections and clicks. The calendar
 * view's private "schemes" and "selected" fields are read by reflection. Expected values are
 * derived from the clock captured in now, so the months and days checked depend on the date the
 * tests run.
 */
package com.jalnotia.calender.holidaycalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.Database.EventDatabaseHelper;
import com.jalnotia.calender.holidaycalender.Month.MonthFragment;
import com.jalnotia.calender.holidaycalender.Week.WeekFragment;
import com.jalnotia.calender.holidaycalender.Year.YearlyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class CalendarPagesTest {
    /**
     * Reassigned in savedEventsJoinTheWeekAndMonthPages so the pages reload after an event is
     * stored.
     */
    private MainActivity main;
    /**
     * Captured once per test instance before setup; every date expectation is computed from it.
     */
    private final Calendar now = Calendar.getInstance();

    /** Holidays shipped in res/raw/holidays.ics, by month key yyyyMM. */
    private static final String[][] HOLIDAYS = {
            {"20260101", "New Year's Day"}, {"20260403", "Good Friday"}, {"20260501", "Labour Day"},
            {"20261225", "Christmas Day"}, {"20261226", "Boxing Day"}, {"20270101", "New Year's Day"},
            {"20270326", "Good Friday"}, {"20270501", "Labour Day"}, {"20271225", "Christmas Day"},
            {"20271226", "Boxing Day"}};

    @Before
    public void startMain() {
        // AsyncTask work runs on the calling thread, so setup's background work is finished before
        // the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Two seconds of looper time runs posted and delayed main-thread messages, such as results
        // delivered back from AsyncTasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Returns the first attached fragment of the type, and fails the test if the pager has not
     * created one.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static View view(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    /**
     * Binds every adapter position into a freshly created holder instead of reading laid-out rows,
     * so items off screen count too. View type 0 is passed for every row. Each entry is the
     * summary text, a space, then the start-date text.
     */
    private static List<String> listed(Fragment page) {
        RecyclerView list = (RecyclerView) view(page, R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            items.add(((TextView) holder.itemView.findViewById(R.id.summaryTextView)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.startDateTextView)).getText());
        }
        return items;
    }

    /**
     * getDeclaredField only sees fields declared on the object's own class, so an inherited field
     * raises the wrapped AssertionError.
     */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The days the page's calendar marks, as yyyyMMdd keys. */
    private static TreeSet<String> marks(Fragment page) {
        // The schemes map's keys are turned into strings and sorted; the TreeSet also drops any
        // duplicates.
        return new TreeSet<>(((Map<?, ?>) field(view(page, R.id.calendarView), "schemes")).keySet().stream()
                .map(String::valueOf).collect(java.util.stream.Collectors.toList()));
    }

    private static String selected(Fragment page) {
        // The result is compared with yyyyMMdd keys, so the field's string form must be that key.
        return String.valueOf(field(view(page, R.id.calendarView), "selected"));
    }

    /** The holidays of a month (yyyyMM) as the list shows them, and their day keys. */
    private static List<String> holidays(String month, TreeSet<String> keys) {
        // Adds each matching day key to keys as a side effect, and returns the rows formatted as
        // summary plus dd-MM-yyyy. For example, 20261225 becomes "Christmas Day 25-12-2026". A
        // month with no holidays yields an empty list and no keys.
        List<String> items = new ArrayList<>();
        for (String[] holiday : HOLIDAYS) {
            if (holiday[0].startsWith(month)) {
                keys.add(holiday[0]);
                String d = holiday[0];
                items.add(holiday[1] + " " + d.substring(6) + "-" + d.substring(4, 6) + "-" + d.substring(0, 4));
            }
        }
        return items;
    }

    private static void touch(View view, float x1, float y1, float x2, float y2) {
        // Down and up share one downTime and come 100 ms apart, then the looper runs so the page
        // reacts before the next gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, x, y, x, y);
    }

    /**
     * Each page is one gesture at y 100: a positive count drags from 90% to 10% of the width
     * (forward), a negative one the other way. Zero does nothing. The width is read again for each
     * gesture.
     */
    private static void swipe(View view, int pages) {
        for (int i = 0; i < Math.abs(pages); i++) {
            float w = view.getWidth();
            touch(view, pages > 0 ? w * 0.9f : w * 0.1f, 100, pages > 0 ? w * 0.1f : w * 0.9f, 100);
        }
    }

    private String thisMonth() {
        // Calendar.MONTH is zero-based, hence the +1; March 2026 gives "202603".
        return String.format("%04d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    private String today() {
        return thisMonth() + String.format("%02d", now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Requires the list to hold exactly that month's holidays in order, the marks to be exactly
     * those days, and the selected day to lie in that month.
     */
    private void assertShowsMonth(Fragment page, String month) {
        TreeSet<String> keys = new TreeSet<>();
        assertEquals(holidays(month, keys), listed(page));
        assertEquals(keys, marks(page));
        assertTrue(selected(page).startsWith(month));
    }

    @Test
    public void eachPageOpensOnTodaysMonthWithItsHolidays() {
        // All three fragments exist right after setup, so page() finds them without switching
        // tabs.
        for (Class<? extends Fragment> type : Arrays.asList(WeekFragment.class, MonthFragment.class, YearlyFragment.class)) {
            assertShowsMonth(page(type), thisMonth());
            assertEquals(today(), selected(page(type)));
        }
    }

    @Test
    public void savedEventsJoinTheWeekAndMonthPages() {
        // Builds dd-MM-yyyy, the format the list rows show; 20260305 becomes "05-03-2026".
        String date = today().substring(6) + "-" + today().substring(4, 6) + "-" + today().substring(0, 4);
        new EventDatabaseHelper(main).insertEvent(new Event("Dentist", date, "", "10:00", null));
        // A fresh MainActivity makes the pages load again and pick up the stored event.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        for (Class<? extends Fragment> type : Arrays.asList(WeekFragment.class, MonthFragment.class)) {
            // Exactly one row, so the event must not be listed twice.
            assertEquals(1, listed(page(type)).stream().filter(("Dentist " + date)::equals).count());
            assertTrue(marks(page(type)).contains(today()));
        }
    }

    @Test
    public void monthPageFollowsSwipesAndATapOnAnotherMonthsDay() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Fragment month = page(MonthFragment.class);
        View calendar = view(month, R.id.calendarView);
        // Counts months from now to December 2026. In March 2026 (MONTH 2) that is 0*12 + 11 - 2 =
        // 9 forward swipes; from a later date the count is negative and swipe() goes back.
        swipe(calendar, (2026 - now.get(Calendar.YEAR)) * 12 + 11 - now.get(Calendar.MONTH));
        assertShowsMonth(month, "202612");

        // The grid's last cell (row 6, Saturday) is 9 January 2027 for December 2026.
        tap(calendar, calendar.getWidth() - 5, calendar.getHeight() - 5);
        assertShowsMonth(month, "202701");
        // Tapping a day of the following month selects that day and moves the page to January.
        assertEquals("20270109", selected(month));
    }

    @Test
    public void weekPageMovesByWeekIntoTheNextMonth() {
        Fragment week = page(WeekFragment.class);
        View calendar = view(week, R.id.calendarView);
        // The week page starts collapsed, which is why each swipe moves by one week.
        assertFalse(((CalendarLayout) view(week, R.id.calendarLayout)).isExpand());
        // Five one-week swipes move the selection 35 days; from 10 March it lands on 14 April.
        swipe(calendar, 5);
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.DAY_OF_MONTH, 35);
        String key = String.format("%04d%02d%02d", later.get(Calendar.YEAR), later.get(Calendar.MONTH) + 1,
                later.get(Calendar.DAY_OF_MONTH));
        assertEquals(key, selected(week));
        // The list and marks follow the month that holds the new selected day.
        assertShowsMonth(week, key.substring(0, 6));
    }

    @Test
    public void yearPageOpensOnItsPickerAndItsHeaderExpandsOrReopensIt() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        Fragment year = page(YearlyFragment.class);
        View calendar = view(year, R.id.calendarView);
        TextView header = (TextView) view(year, R.id.tv_month_day);
        CalendarLayout layout = (CalendarLayout) view(year, R.id.calendarLayout);
        int thisYear = now.get(Calendar.YEAR);
        // While the picker is open the header shows the year alone.
        assertEquals(String.valueOf(thisYear), header.getText().toString());

        swipe(calendar, 1);
        assertEquals(String.valueOf(thisYear + 1), header.getText().toString());
        // The picker's first cell is January of the shown year; picking it closes the picker.
        tap(calendar, 10, 10);
        // Picking January selects its first day, and the header switches to month/day/year.
        assertEquals("1/1/" + (thisYear + 1), header.getText().toString());
        // A second tap at the same point leaves the header as it was.
        tap(calendar, 10, 10);
        assertEquals("1/1/" + (thisYear + 1), header.getText().toString());

        // Expanded: the header reopens the picker at the last picked year.
        header.performClick();
        idle();
        assertEquals(String.valueOf(thisYear + 1), header.getText().toString());
        swipe(calendar, -1);
        assertEquals(String.valueOf(thisYear), header.getText().toString());
        tap(calendar, calendar.getWidth() - 10, calendar.getHeight() - 10);
        // The last picker cell is December. Its day is today's when now is in December, otherwise
        // 1; on 17 December that gives "12/17/year".
        assertEquals("12/" + (now.get(Calendar.MONTH) == 11 ? now.get(Calendar.DAY_OF_MONTH) : 1) + "/" + thisYear,
                header.getText().toString());
        assertShowsMonth(year, thisYear + "12");

        // A drag up shrinks the calendar to its week; the header then only expands it.
        touch(layout, 100, 250, 100, 20);
        assertFalse(layout.isExpand());
        header.performClick();
        idle();
        assertTrue(layout.isExpand());
        tap(calendar, 10, 10);
        // Because the header only expanded the layout, the tap stays in December of this year.
        assertEquals(thisYear + "12", selected(year).substring(0, 6));
    }

    @Test
    public void todayButtonAndDrawerYearItemReturnToTodayAndThisYear() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Fragment month = page(MonthFragment.class);
        // Three months forward, so the today button has something to undo.
        swipe(view(month, R.id.calendarView), 3);
        main.findViewById(R.id.ivCurrentdate).performClick();
        idle();
        assertEquals(today(), selected(month));
        assertShowsMonth(month, thisMonth());

        Fragment year = page(YearlyFragment.class);
        View calendar = view(year, R.id.calendarView);
        swipe(calendar, 2);
        tap(calendar, 10, 10);
        // The drawer's year item is clicked after the picker was moved two years and a month
        // picked.
        main.findViewById(R.id.llYear).performClick();
        idle();
        // Index 2 is the year page.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // The picker is back at this year: its first cell picks this year's January.
        tap(calendar, 10, 10);
        // The January cell selects today's day when now is in January, otherwise day 1.
        int day = now.get(Calendar.MONTH) == 0 ? now.get(Calendar.DAY_OF_MONTH) : 1;
        assertEquals("1/" + day + "/" + now.get(Calendar.YEAR),
                ((TextView) view(year, R.id.tv_month_day)).getText().toString());

        // One year forward, then the today button must bring the year page's selection back to
        // today.
        swipe(calendar, 1);
        main.findViewById(R.id.ivCurrentdate).performClick();
        idle();
        assertEquals(today(), selected(year));
    }
}
