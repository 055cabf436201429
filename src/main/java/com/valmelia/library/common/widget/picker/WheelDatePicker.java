package com.valmelia.library.common.widget.picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 年月日时分秒滚轮：在给定的容器里放六个滚轮，type 决定显示哪几列；月份与 Calendar 相同，0 为一月
 */
public class WheelDatePicker {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final int DEFAULT_START_YEAR = 1900;
    public static final int DEFAULT_END_YEAR = 2100;

    /**
     * 滚动后选中的时间
     */
    public interface OnDateChangedListener {
        void onDateChanged(Date date);
    }

    public final View view;
    public final boolean[] type;
    /** 年、月、日、时、分、秒 */
    public final WheelView[] wheels = new WheelView[6];
    public final Calendar startDate = Calendar.getInstance();
    public final Calendar endDate = Calendar.getInstance();
    public final Calendar selected = Calendar.getInstance();
    public OnDateChangedListener onDateChangedListener;

    /**
     * @param view     放滚轮的容器（LinearLayout）
     * @param type     六列是否显示
     * @param gravity  文字对齐（居中显示，不再单独使用）
     * @param textSize 文字大小 sp
     */
    public WheelDatePicker(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.type = type;
        startDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        endDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        ViewGroup container = (ViewGroup) view;
        container.removeAllViews();
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = new WheelView(view.getContext());
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type.length > i && type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelChanged(column, index);
                }
            });
            container.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        refreshWheels();
    }

    public void setLabels(String year, String month, String day, String hour, String minute, String second) {
        String[] labels = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(color);
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(multiplier);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(color);
        }
    }

    public void setCenterLabel(Boolean centerLabel) {
        for (WheelView wheel : wheels) {
            wheel.setCenterLabel(centerLabel);
        }
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.onDateChangedListener = listener;
    }

    /**
     * 可选范围
     */
    public void setRangeDate(Calendar start, Calendar end) {
        if (start != null) {
            startDate.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null) {
            endDate.setTimeInMillis(end.getTimeInMillis());
        }
        refreshWheels();
    }

    public void setSelectedDate(int year, int month, int day) {
        setSelectedDateTime(year, month, day, 0, 0, 0);
    }

    public void setSelectedDateTime(int year, int month, int day, int hour, int minute, int second) {
        selected.set(year, month, 1, hour, minute, second);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refreshWheels();
    }

    /**
     * 选中的时间，DATE_FORMAT 格式
     */
    public String getSelectedTime() {
        return DATE_FORMAT.format(selected.getTime());
    }

    private void onWheelChanged(int column, int index) {
        Object value = wheels[column].getAdapter().getItem(index);
        int number = value instanceof Integer ? (Integer) value : 0;
        switch (column) {
            case 0:
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, number);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                break;
            case 1:
                int dayOfMonth = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.MONTH, number - 1);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                break;
            case 2:
                selected.set(Calendar.DAY_OF_MONTH, number);
                break;
            case 3:
                selected.set(Calendar.HOUR_OF_DAY, number);
                break;
            case 4:
                selected.set(Calendar.MINUTE, number);
                break;
            default:
                selected.set(Calendar.SECOND, number);
                break;
        }
        refreshWheels();
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(selected.getTime());
        }
    }

    /**
     * 把选中时间限制在范围内，并按它重建年、月、日三列
     */
    private void refreshWheels() {
        if (selected.before(startDate)) {
            selected.setTimeInMillis(startDate.getTimeInMillis());
        } else if (selected.after(endDate)) {
            selected.setTimeInMillis(endDate.getTimeInMillis());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheels[0].setCurrentItem(year - startYear);

        int minMonth = year == startYear ? startDate.get(Calendar.MONTH) : 0;
        int maxMonth = year == endYear ? endDate.get(Calendar.MONTH) : 11;
        wheels[1].setAdapter(new NumericWheelAdapter(minMonth + 1, maxMonth + 1));
        wheels[1].setCurrentItem(month - minMonth);

        boolean startMonth = year == startYear && month == startDate.get(Calendar.MONTH);
        boolean endMonth = year == endYear && month == endDate.get(Calendar.MONTH);
        int minDay = startMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endMonth ? endDate.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setAdapter(new NumericWheelAdapter(minDay, maxDay));
        wheels[2].setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - minDay);

        wheels[3].setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(selected.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(selected.get(Calendar.SECOND));
    }
}
