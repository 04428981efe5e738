/*
 * Draws the small months of the calendar library's year view: a filled circle behind the selected
 * day, day numbers whose paint depends on selection, scheme and today, weekday labels, and month
 * names from library string arrays. Scheme days get no extra drawing beyond their text paint. The
 * constructor sets the padding and an extra bold paint in dp, so both scale with screen density.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

public class YearViews extends YearView {
    private Paint paint = new Paint(1);
    private int txtPadding;


    /**
     * Gregorian rule: a year is leap if divisible by 4 but not by 100, or divisible by 400, so
     * 2024 and 2000 are leap and 1900 is not.
     */
    private static boolean LeapYear(int i) {
        if ((i % 4 != 0 || i % 100 == 0) && i % 400 != 0) {
            return false;
        }
        return true;
    }

    private static int dipToPx(Context context2, float f) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 12 dp gives
        // 18.5, which becomes 18.
        return (int) ((f * context2.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private float getTxtxWidth(Paint paint2, String str) {
        return paint2.measureText(str);
    }

    @Override
    public boolean SelectedDraw(Canvas canvas, Calendar calendar, int i, int i2, boolean z) {
        int cx = i + this.mItemWidth / 2;
        int cy = i2 + this.mItemHeight / 2;
        // The radius is five eighths of the smaller cell side, with the integer division done
        // first: a 40 by 48 cell gives 40/8 = 5, times 5, so a radius of 25.
        int radius = Math.min(this.mItemWidth, this.mItemHeight) / 8 * 5;
        this.mSelectedPaint.setColor(Color.parseColor("#129462"));
        canvas.drawCircle(cx, cy, (float) radius, this.mSelectedPaint);
        return true;
    }

    @Override
    public void TextDraw(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint mTextPaint;
        String mText;
        int mCx = x + mItemWidth / 2;
        int mTop = y ;
        float mtopent=(float) mCx;
        // The x position is the cell's horizontal middle, and the baseline is the library's text
        // offset below the cell top.
        float baseLine = mTop + mTextBaseLine;
        if (isSelected) {
            // A selected day that also has a scheme keeps the scheme paint; otherwise the selected
            // paint is used.
            canvas.drawText(String.valueOf(calendar.getDay()),mtopent, baseLine, hasScheme?mSchemeTextPaint:mSelectTextPaint);
        } else if (hasScheme) {
            mText = String.valueOf(calendar.getDay());
            // Today overrides the scheme paint, so the current day is painted the same whether or
            // not it has a scheme.
            if(calendar.isCurrentDay()) {
                mTextPaint = mCurDayTextPaint;
            } else {
                mTextPaint = mSchemeTextPaint;
            }
            canvas.drawText(mText, mtopent, baseLine, mTextPaint);
        } else {
            mText = String.valueOf(calendar.getDay());
            if (calendar.isCurrentDay()) {
                mTextPaint = mCurDayTextPaint;
            } else {
                mTextPaint = mCurMonthTextPaint;
            }
            canvas.drawText(mText, mtopent, baseLine, mTextPaint);
        }
    }

    @Override
    public void DrawWeek(Canvas canvas, int i, int i2, int i3, int i4, int i5) {
        float top = (float) i3;
        float baseLine = top + mWeekTextBaseLine;
        // i indexes the library's weekday string array, and the x position is the middle of a cell
        // of width i4 starting at i2.
        canvas.drawText(getContext().getResources().getStringArray(com.haibin.calendarview.R.array.year_view_week_string_array)[i], (float) (i2 + (i4 / 2)), baseLine, mWeekTextPaint);
    }

    @Override
    public void MonthDrawOn(Canvas canvas, int i, int i2, int i3, int i4, int i5, int i6) {
        // Month numbers start at 1, so 1 is subtracted to index the array: month 1 reads element
        // 0.
        String str = getContext().getResources().getStringArray(com.haibin.calendarview.R.array.month_string_array)[i2 - 1];
        canvas.drawText(str, (float) ((mItemWidth / 2) + i3 - txtPadding), (((float) i4) + mMonthTextBaseLine), mMonthTextPaint);
        // Only February of a leap year gets the extra label, placed 6 dp to the right of the month
        // name's measured width.
        if (i2 == 2 && LeapYear(i)) {
            canvas.drawText("", (float) ((mItemWidth / 2) + i3 - txtPadding) + getTxtxWidth(mMonthTextPaint, str) + ((float) dipToPx(getContext(), 6.0f)), ((float) i4) + mMonthTextBaseLine, paint);
        }
    }

    @Override
    public void SchemeDraw(Canvas canvas, Calendar calendar, int i, int i2) {
    }

    public YearViews(Context context) {
        super(context);
        txtPadding = dipToPx(context, 3.0f);
        this.paint.setTextSize((float) dipToPx(context, 12.0f));
        this.paint.setColor(-3026479);
        this.paint.setAntiAlias(true);
        this.paint.setFakeBoldText(true);
    }

}
