/*
 * Bottom dialog that lets the user pick a date and time within a window around the current moment
 * and passes the chosen value to an OnDateSelectListener. Settings live in public fields and in
 * setters that only store their value while rootView is null. initViews builds the
 * WheelDatePicker, styles it and sets its range from those fields, then calls the setters again so
 * the stored title, close icon and timestamp reach the views. The offsets, spacing and picker
 * offsets are read only in initViews, so they must be set before the view is created.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.library.widget.R;
import com.valmelia.library.common.widget.picker.WheelDatePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 监测时间选择
 */
public class MonitorDateBottomDialogFragment extends BaseDialogFragment {

    /**
     * Created in initViews and null before that, which is why setTimestamp checks it;
     * setPickerToNow has no such check.
     */
    public WheelDatePicker timePicker;
    /**
     * Optional and checked for null at each call site: with no listener, confirm does nothing and
     * close only dismisses.
     */
    public OnDateSelectListener dateListener;

    public String message;
    /**
     * Initial selection in epoch milliseconds; zero or negative values leave the picker at the
     * current time.
     */
    public long timestamp;

    /**
     * Picker styling read only in initViews; changing it after the view exists has no effect.
     */
    public float lineSpacing = 1.6f;
    public int pickerXOffset = 17;
    public int pickerYOffset = 15;
    /**
     * Zero hides the title, or the close icon; any other value is applied as a string or drawable
     * resource.
     */
    public int titleRes;
    public int closeIconRes;

    //开始结束时间距离当前时间的天数偏移量
    public int startDayOffset = -365 * 3;
    /**
     * Zero and negative values both cap the range at the current moment. With -5, the latest
     * selectable time is now, not five days ago.
     */
    public int endDayOffset = 365;

    public MonitorDateBottomDialogFragment() {
    }

    public MonitorDateBottomDialogFragment(long timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    public MonitorDateBottomDialogFragment(String message, long timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * Offsets are day counts relative to now. The defaults give -1095 days back and 365 days
     * ahead.
     */
    public MonitorDateBottomDialogFragment(String message, long timestamp, int startDayOffset, int endDayOffset) {
        this.message = message;
        this.timestamp = timestamp;
        this.startDayOffset = startDayOffset;
        this.endDayOffset = endDayOffset;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    @Override
    public void initViews() {

        LinearLayout llTimePicker = (LinearLayout) rootView.findViewById(R.id.timepicker);

        // Six column flags in the same order as the six labels passed to setLabels (year to
        // second); only the last is false.
        boolean[] type = {true, true, true, true, true, false};
        timePicker = new WheelDatePicker(llTimePicker, type, pickerXOffset, pickerYOffset);

        // Needs timePicker to exist, since setPickerToNow uses it without a null check.
        setPickerToNow();
        // Unit labels are set only when the system language equals "zh"; for any other language
        // setLabels is not called.
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            timePicker.setLabels(getString(com.valmelia.library.widget.R.string.time_year),
                    getString(com.valmelia.library.widget.R.string.time_month),
                    getString(com.valmelia.library.widget.R.string.time_time),
                    getString(com.valmelia.library.widget.R.string.time_hour),
                    getString(com.valmelia.library.widget.R.string.time_minute),
                    getString(com.valmelia.library.widget.R.string.time_second));
        }

        timePicker.setCyclic(false);
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));
        timePicker.setLineSpacingMultiplier(lineSpacing);
        timePicker.setTextColor(context.getResources().getColor(R.color.color_333333));
        timePicker.setCenterLabel(false);

        rootView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close reports cancel before dismissing, so the listener runs while the dialog is
                // still attached.
                if (dateListener != null) {
                    dateListener.cancel();
                }
                dismiss();
            }
        });

        rootView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateListener != null) {
                    // Reads back the picker's text and parses it with the picker's own
                    // DATE_FORMAT, so both sides use one pattern. On ParseException the trace is
                    // printed and the listener is not called. This handler does not call dismiss.
                    try {
                        Date date = WheelDatePicker.DATE_FORMAT.parse(timePicker.getSelectedTime());
                        dateListener.onDateSelected(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The window is computed from System.currentTimeMillis() at init time, so it does not move
        // while the dialog stays open.
        long minTime = DateUtils.getNextDayDate(System.currentTimeMillis(), startDayOffset);
        long maxTime;

        if (endDayOffset > 0) {
            maxTime = DateUtils.getNextDayDate(System.currentTimeMillis(), endDayOffset);
        } else {
            maxTime = System.currentTimeMillis();
        }

        int minYear = DateUtils.getYear(minTime);
        int minMonth = DateUtils.getMonth(minTime);
        int minDay = DateUtils.getDay(minTime);
        int minHour = DateUtils.getHour(minTime);
        int minMinute = DateUtils.getMinute(minTime);

        int maxYear = DateUtils.getYear(maxTime);
        int maxMonth = DateUtils.getMonth(maxTime);
        int maxDay = DateUtils.getDay(maxTime);
        int maxHour = DateUtils.getHour(maxTime);
        int maxMinute = DateUtils.getMinute(maxTime);


        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());

        int year = calendarNow.get(Calendar.YEAR);
        int month = calendarNow.get(Calendar.MONTH);
        int day = calendarNow.get(Calendar.DAY_OF_MONTH);
        int hour = calendarNow.get(Calendar.HOUR_OF_DAY);
        int minute = calendarNow.get(Calendar.MINUTE);
        int second = calendarNow.get(Calendar.SECOND);

        timePicker.setSelectedDateTime(year, month, day, hour, minute, second);

        //动态设置时间范围
        Calendar startCalendar = Calendar.getInstance();
        // Seconds are zeroed on both bounds, so the range edges fall on whole minutes.
        startCalendar.set(minYear, minMonth, minDay, minHour, minMinute, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(maxYear, maxMonth, maxDay, maxHour, maxMinute, 0);
        timePicker.setRangeDate(startCalendar, endCalendar);

        // The current time is selected again after setRangeDate, so the selection is reapplied
        // under the new bounds.
        timePicker.setSelectedDateTime(year, month, day, hour, minute, second);

        // Close shows as text with the icon hidden; setCloseIconRes can still set the icon image
        // but does not make it visible again.
        setCloseMode(2);
        setCloseIconRes(closeIconRes);
        setTitleRes(titleRes);
        // rootView now exists, so these setters apply the values stored earlier. A positive
        // timestamp replaces the current-time selection, with seconds set to 0.
        setTimestamp(timestamp);
    }

    /**
     * Selects the current local time down to the second; calling it before initViews fails because
     * timePicker is still null.
     */
    public final void setPickerToNow() {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());
        int yearNow = calendarNow.get(Calendar.YEAR);
        int monthNow = calendarNow.get(Calendar.MONTH);
        int dayNow = calendarNow.get(Calendar.DAY_OF_MONTH);
        int hourNow = calendarNow.get(Calendar.HOUR_OF_DAY);
        int minuteNow = calendarNow.get(Calendar.MINUTE);
        int secondNow = calendarNow.get(Calendar.SECOND);
        timePicker.setSelectedDateTime(yearNow, monthNow, dayNow, hourNow, minuteNow, secondNow);
    }

    /**
     * 设置关闭方式
     *
     * @param closeMode 0 隐藏关闭区域，1 显示关闭图标，2 显示关闭文字
     */
    public void setCloseMode(int closeMode) {
        // Mode 0 hides the whole close area, and mode 1 only reveals the icon, leaving tvClose as
        // it was. Any other value changes nothing.
        switch (closeMode) {
            case 0: {
                rootView.findViewById(R.id.llClose).setVisibility(View.GONE);
                break;
            }
            case 1: {
                rootView.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
                rootView.findViewById(R.id.tvClose).setVisibility(View.VISIBLE);
                break;
            }

            default:
                break;
        }
    }

    /**
     * 设置标题资源
     *
     * @param titleRes
     */
    public void setTitleRes(int titleRes) {
        // Before the view exists the value is only stored for initViews to apply; afterwards it is
        // applied to the view but not stored in the field.
        if (rootView == null) {
            this.titleRes = titleRes;
            return;
        }
        if (titleRes == 0) {
            rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.tvTitle)).setText(context.getResources().getString(titleRes));
        }
    }

    /**
     * 设置关闭按钮的资源
     *
     * @param closeIconRes
     */
    public void setCloseIconRes(int closeIconRes) {
        if (rootView == null) {
            this.closeIconRes = closeIconRes;
            return;
        }
        if (closeIconRes == 0) {
            rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
        } else {
            ((ImageView) rootView.findViewById(R.id.ivClose)).setImageResource(closeIconRes);
        }
    }

    /**
     * 设置时间
     *
     * @param timestamp : 时间戳
     */
    public void setTimestamp(long timestamp) {
        if (rootView == null) {
            this.timestamp = timestamp;
            return;
        }

        // Zero or negative timestamps are ignored. Minutes are the finest unit taken from the
        // timestamp, and seconds are forced to 0.
        if (timestamp > 0 && timePicker != null) {
            int year = DateUtils.getYear(timestamp);
            int month = DateUtils.getMonth(timestamp);
            int day = DateUtils.getDay(timestamp);
            int hour = DateUtils.getHour(timestamp);
            int minute = DateUtils.getMinute(timestamp);

            timePicker.setSelectedDateTime(year, month, day, hour, minute, 0);
        }
    }

    public void setDateListener(OnDateSelectListener listener) {
        dateListener = listener;
    }

    /**
     * onDateSelected fires from confirm with the parsed date; cancel fires from the close area
     * just before dismiss.
     */
    public interface OnDateSelectListener {
        void onDateSelected(Date date);

        void cancel();
    }

}
