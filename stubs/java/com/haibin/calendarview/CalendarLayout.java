/* Stand-in for haibin CalendarView's CalendarLayout: holds the calendar expanded (month) or shrunk (week); only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnotia.calender.holidaycalender.R;

public class CalendarLayout extends LinearLayout {
    private final boolean onlyWeek;
    private boolean expand = true;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        onlyWeek = a.getInt(R.styleable.CalendarLayout_calendar_show_mode, 0) == 1;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setExpand(!onlyWeek);
    }

    public boolean isExpand() {
        return expand;
    }

    public void expand() {
        if (!onlyWeek) {
            setExpand(true);
        }
    }

    private void setExpand(boolean expand) {
        this.expand = expand;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                ((CalendarView) child).setWeekMode(!expand);
            }
        }
    }

    /** A vertical drag shrinks the calendar to its week (up) or expands it to the month (down). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !onlyWeek
                && Math.abs(event.getY() - downY) > 64 * getResources().getDisplayMetrics().density) {
            // Switches at once when the finger lifts after more than 64 dp of travel (128 px at
            // density 2); the real layout follows the drag and animates.
            setExpand(event.getY() > downY);
        }
        return super.dispatchTouchEvent(event);
    }
}
