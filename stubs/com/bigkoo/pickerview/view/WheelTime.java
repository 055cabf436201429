// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.WheelTime, which no registry serves.
// It puts six wheels (year, month, day, hour, minute, second) side by side into the view it is given; the month and
// day wheels follow the chosen year and month and the range set by setRangDate.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;
    private final WheelView[] wheels;

    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        ViewGroup parent = (ViewGroup) view;
        wvYear = new WheelView(view.getContext());
        wvMonth = new WheelView(view.getContext());
        wvDay = new WheelView(view.getContext());
        wvHours = new WheelView(view.getContext());
        wvMinutes = new WheelView(view.getContext());
        wvSeconds = new WheelView(view.getContext());
        wheels = new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setGravity(gravity);
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            parent.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wvYear.setOnItemSelectedListener(index -> {
            int year = value(wvYear);
            int month = setMonths(year, value(wvMonth));
            setDays(year, month, value(wvDay));
        });
        wvMonth.setOnItemSelectedListener(index -> setDays(value(wvYear), value(wvMonth), value(wvDay)));
    }

    /**
     * month is 0-based, as Calendar.MONTH.
     */
    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0, 0);
    }

    /**
     * month is 0-based, as Calendar.MONTH.
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        select(wvYear, startYear, endYear, year);
        int selectedMonth = setMonths(value(wvYear), month + 1);
        setDays(value(wvYear), selectedMonth, day);
        select(wvHours, 0, 23, h);
        select(wvMinutes, 0, 59, m);
        select(wvSeconds, 0, 59, s);
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        startYear = startDate.get(Calendar.YEAR);
        endYear = endDate.get(Calendar.YEAR);
        startMonth = startDate.get(Calendar.MONTH) + 1;
        endMonth = endDate.get(Calendar.MONTH) + 1;
        startDay = startDate.get(Calendar.DAY_OF_MONTH);
        endDay = endDate.get(Calendar.DAY_OF_MONTH);
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMins,
                          String labelSeconds) {
        String[] labels = {labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (labels[i] != null) {
                wheels[i].setLabel(labels[i]);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    /**
     * The chosen time as "year-month-day hour:minute:second", which dateFormat parses.
     */
    public String getTime() {
        return value(wvYear) + "-" + value(wvMonth) + "-" + value(wvDay) + " "
                + value(wvHours) + ":" + value(wvMinutes) + ":" + value(wvSeconds);
    }

    private static int value(WheelView wheel) {
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private static int select(WheelView wheel, int min, int max, int value) {
        wheel.setAdapter(new NumericWheelAdapter(min, max));
        int selected = Math.max(min, Math.min(max, value));
        wheel.setCurrentItem(selected - min);
        return selected;
    }

    /**
     * month is 1-based; returns the month left selected.
     */
    private int setMonths(int year, int month) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        return select(wvMonth, min, max, month);
    }

    /**
     * month is 1-based.
     */
    private void setDays(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = year == startYear && month == startMonth ? startDay : 1;
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        select(wvDay, min, max, day);
    }
}
