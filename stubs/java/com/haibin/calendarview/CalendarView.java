/* Stand-in for haibin CalendarView: a Canvas-drawn month/week grid with markers and a year picker; only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalnotia.calender.holidaycalender.R;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private final float dp = getResources().getDisplayMetrics().density;
    private final Paint textPaint = YearView.paint(0xFF333333, Paint.Align.CENTER, false);
    private final Paint fillPaint = YearView.paint(0xFF129462, Paint.Align.CENTER, false);
    private final String[] weekNames = getResources().getStringArray(R.array.year_view_week_string_array);
    private YearView yearView;
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private boolean weekMode;
    private boolean yearMode;
    private int shownYear;
    private float downX;
    private float downY;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range; the real view calls it when a
         * chosen day falls outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String yearViewClass = a.getString(R.styleable.CalendarView_year_view);
        a.recycle();
        if (yearViewClass != null) {
            try {
                yearView = (YearView) Class.forName(yearViewClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        selected = today();
        shownYear = selected.getYear();
    }

    static java.util.Calendar date(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    static Calendar day(int year, int month, int day, Map<String, Calendar> schemes) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private Calendar day(java.util.Calendar date) {
        return day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH), schemes);
    }

    private Calendar today() {
        return day(java.util.Calendar.getInstance());
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        invalidate();
    }

    public void showYearSelectLayout(int year) {
        if (yearView == null) {
            return;
        }
        yearMode = true;
        shownYear = year;
        requestLayout();
        invalidate();
    }

    public void scrollToCurrent() {
        if (yearMode) {
            setShownYear(getCurYear());
        }
        select(today(), false);
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        invalidate();
    }

    private void setShownYear(int year) {
        if (year != shownYear) {
            shownYear = year;
            if (yearListener != null) {
                yearListener.onYearChange(year);
            }
        }
        invalidate();
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        setShownYear(calendar.getYear());
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Today if the month is the current one, else its first day, as the library selects on a page change. */
    private Calendar firstOrToday(int year, int month) {
        Calendar today = today();
        return today.getYear() == year && today.getMonth() == month ? today : day(date(year, month, 1));
    }

    /** First day drawn in the grid: the Sunday that starts the shown week or the shown month's first week. */
    private java.util.Calendar gridStart() {
        java.util.Calendar start = date(selected.getYear(), selected.getMonth(), weekMode ? selected.getDay() : 1);
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        return start;
    }

    private int headerHeight() {
        return (int) (32 * dp);
    }

    private int rowHeight() {
        return (int) (44 * dp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = yearMode ? width * 3 / 2 : headerHeight() + (weekMode ? 1 : 6) * rowHeight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        if (yearMode) {
            int cellWidth = width / 3;
            int cellHeight = getHeight() / 4;
            for (int month = 1; month <= 12; month++) {
                yearView.drawMonth(canvas, shownYear, month, (month - 1) % 3 * cellWidth, (month - 1) / 3 * cellHeight,
                        cellWidth, cellHeight, selected, schemes);
            }
            return;
        }
        float column = width / 7f;
        int row = rowHeight();
        textPaint.setTextSize(14 * dp);
        textPaint.setFakeBoldText(false);
        textPaint.setColor(0xFF888888);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekNames[i], column * i + column / 2, YearView.baseLine(textPaint, headerHeight()), textPaint);
        }
        java.util.Calendar date = gridStart();
        for (int i = 0; i < (weekMode ? 7 : 42); i++, date.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar calendar = day(date);
            float cx = column * (i % 7) + column / 2;
            int top = headerHeight() + i / 7 * row;
            boolean isSelected = calendar.toString().equals(selected.toString());
            if (isSelected) {
                fillPaint.setColor(0xFF129462);
                canvas.drawCircle(cx, top + row / 2f, Math.min(column, row) * 0.42f, fillPaint);
            }
            if (calendar.getScheme() != null) {
                fillPaint.setColor(isSelected ? Color.WHITE : calendar.getSchemeColor());
                canvas.drawCircle(cx, top + row * 0.82f, 3 * dp, fillPaint);
            }
            boolean otherMonth = !weekMode && calendar.getMonth() != selected.getMonth();
            textPaint.setColor(isSelected ? Color.WHITE : otherMonth ? 0xFFBBBBBB
                    : calendar.isCurrentDay() ? 0xFF1565C0 : calendar.getScheme() != null ? 0xFFD84315 : 0xFF333333);
            textPaint.setFakeBoldText(isSelected || calendar.isCurrentDay() || calendar.getScheme() != null);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + YearView.baseLine(textPaint, row), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.abs(dx) > 48 * dp && Math.abs(dx) > Math.abs(dy)) {
                // The page changes at once when the finger lifts, with no slide, unlike the real
                // view's pager that follows the finger.
                page(dx < 0 ? 1 : -1);
            } else if (Math.abs(dx) < 16 * dp && Math.abs(dy) < 16 * dp) {
                performClick();
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A swipe: the next or previous year in the picker, week in week mode, or month. */
    private void page(int delta) {
        if (yearMode) {
            setShownYear(shownYear + delta);
        } else if (weekMode) {
            java.util.Calendar date = date(selected.getYear(), selected.getMonth(), selected.getDay());
            date.add(java.util.Calendar.DAY_OF_MONTH, 7 * delta);
            select(day(date), false);
        } else {
            java.util.Calendar date = date(selected.getYear(), selected.getMonth(), 1);
            date.add(java.util.Calendar.MONTH, delta);
            select(firstOrToday(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1), false);
        }
    }

    private void tap(float x, float y) {
        if (yearMode) {
            int month = (int) (y / (getHeight() / 4)) * 3 + (int) (x / (getWidth() / 3)) + 1;
            if (month >= 1 && month <= 12) {
                yearMode = false;
                requestLayout();
                select(firstOrToday(shownYear, month), false);
            }
            return;
        }
        if (y < headerHeight()) {
            return;
        }
        int index = (int) ((y - headerHeight()) / rowHeight()) * 7 + (int) (x / (getWidth() / 7f));
        if (index < (weekMode ? 7 : 42)) {
            java.util.Calendar date = gridStart();
            date.add(java.util.Calendar.DAY_OF_MONTH, index);
            select(day(date), true);
        }
    }
}
