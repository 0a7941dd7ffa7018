// Stand-in for com.haibin:calendarview 3.x (not served): a month grid under a week bar; a tap selects a
// day, the scroll calls change the month; marked days (setSchemeDate) get a dot in their colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The year range is fixed in this stub, unlike the library, which starts from these same years
     * but lets layout attributes and setRange change them.
     */
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2055;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int weekBarHeight;
    private int itemHeight;
    private int year, month;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only the plain View attributes take effect here, unlike the library, which reads its own
     * calendar attributes from the layout, such as item height and colours; the sizes come from
     * the constants below.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        weekBarHeight = (int) (40 * density);
        itemHeight = (int) (46 * density);
        selected = today();
        year = selected.getYear();
        month = selected.getMonth();
    }

    private static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        requestLayout();
        invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        invalidate();
    }

    public void update() {
        invalidate();
    }

    public void scrollToCurrent() {
        Calendar today = today();
        select(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    /**
     * smoothScroll is ignored and the month changes at once, unlike the library, which animates
     * the page turn when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /**
     * smoothScroll is ignored here too.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Shows the month and selects today in it if it is the current month, else its first day. */
    private void showMonth(int year, int month) {
        Calendar today = today();
        boolean current = today.getYear() == year && today.getMonth() == month;
        select(year, month, current ? today.getDay() : 1, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        Calendar c = of(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        boolean monthChanged = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        Calendar scheme = schemes.get(c.toString());
        selected = scheme != null ? scheme : c;
        invalidate();
        if (monthChanged && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    private int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Empty cells before day 1 (the week starts on Sunday). */
    private int leading() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        return (leading() + daysIn(year, month) + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = weekBarHeight + rows() * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        float top = getPaddingTop();
        for (int i = 0; i < 7; i++) {
            paint.setColor(Color.GRAY);
            canvas.drawText(WEEK[i], cell * i + cell / 2, top + weekBarHeight / 2f + 5 * density, paint);
        }
        Calendar today = today();
        int lead = leading();
        for (int day = 1; day <= daysIn(year, month); day++) {
            int index = lead + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            float cy = top + weekBarHeight + itemHeight * (index / 7) + itemHeight / 2f;
            Calendar c = of(year, month, day);
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                paint.setColor(0xFF3E80F0);
                canvas.drawCircle(cx, cy, Math.min(cell, itemHeight) / 2.5f, paint);
            }
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + itemHeight / 3f, 2.5f * density, paint);
            }
            paint.setColor(isSelected ? Color.WHITE : c.equals(today) ? 0xFF3E80F0 : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy + 5 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float y = event.getY() - getPaddingTop() - weekBarHeight;
            if (y >= 0) {
                int index = (int) (y / itemHeight) * 7 + (int) (event.getX() / (getWidth() / 7f));
                int day = index - leading() + 1;
                // Only this month's days are drawn and can be tapped, so cells before day 1 or
                // after the last day do nothing, whereas the library's default grid fills them
                // with the neighbouring months' days.
                if (day >= 1 && day <= daysIn(year, month)) {
                    select(year, month, day, true);
                    performClick();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
