/* Stand-in for haibin CalendarView's YearView: draws one small month through the hooks an app overrides. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Map;

public abstract class YearView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected float mWeekTextBaseLine;
    protected float mMonthTextBaseLine;
    /**
     * These colours are fixed here, while the real view takes them from the CalendarView's XML
     * attributes.
     */
    protected Paint mCurMonthTextPaint = paint(0xFF333333, Paint.Align.CENTER, false);
    protected Paint mCurDayTextPaint = paint(0xFF1565C0, Paint.Align.CENTER, true);
    protected Paint mSchemeTextPaint = paint(0xFFD84315, Paint.Align.CENTER, true);
    protected Paint mSelectTextPaint = paint(Color.WHITE, Paint.Align.CENTER, true);
    protected Paint mWeekTextPaint = paint(0xFF888888, Paint.Align.CENTER, false);
    protected Paint mMonthTextPaint = paint(0xFF129462, Paint.Align.LEFT, true);
    protected Paint mSelectedPaint = paint(0xFF129462, Paint.Align.CENTER, false);

    public YearView(Context context) {
        super(context);
    }

    static Paint paint(int color, Paint.Align align, boolean bold) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(align);
        paint.setFakeBoldText(bold);
        return paint;
    }

    static float baseLine(Paint paint, int height) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return height / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Draws month (1-12) of year in the given box: a name row, a weekday row and six rows of days. */
    void drawMonth(Canvas canvas, int year, int month, int left, int top, int width, int height,
                   Calendar selected, Map<String, Calendar> schemes) {
        int row = height / 8;
        mItemWidth = width / 7;
        mItemHeight = row;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            // Text sizes are fixed fractions of the row height here; for example, a 40 px row
            // gives 24 px day text and 28 px month text. The real view takes these sizes from its
            // XML attributes.
            paint.setTextSize(row * 0.6f);
        }
        mWeekTextPaint.setTextSize(row * 0.5f);
        mMonthTextPaint.setTextSize(row * 0.7f);
        mTextBaseLine = baseLine(mCurMonthTextPaint, row);
        mWeekTextBaseLine = baseLine(mWeekTextPaint, row);
        mMonthTextBaseLine = baseLine(mMonthTextPaint, row);
        MonthDrawOn(canvas, year, month, left, top, width, row);
        for (int i = 0; i < 7; i++) {
            DrawWeek(canvas, i, left + i * mItemWidth, top + row, mItemWidth, row);
        }
        java.util.Calendar date = CalendarView.date(year, month, 1);
        int first = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int day = 1; day <= date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); day++) {
            int index = first + day - 1;
            int x = left + index % 7 * mItemWidth;
            int y = top + 2 * row + index / 7 * row;
            Calendar calendar = CalendarView.day(year, month, day, schemes);
            boolean hasScheme = calendar.getScheme() != null;
            boolean isSelected = calendar.toString().equals(String.valueOf(selected));
            if (hasScheme) {
                if (!isSelected || SelectedDraw(canvas, calendar, x, y, true)) {
                    SchemeDraw(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                SelectedDraw(canvas, calendar, x, y, false);
            }
            TextDraw(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    protected abstract boolean SelectedDraw(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void SchemeDraw(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void TextDraw(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected abstract void DrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract void MonthDrawOn(Canvas canvas, int year, int month, int x, int y, int width, int height);
}
