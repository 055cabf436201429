/*
 * Presents a dialog with a wheel picker for a year, month and day no later than now, and returns
 * the choice as a Date through DateSelectListener. initViews builds the WheelDatePicker and limits
 * it to the span from January 1, 1900 to the current moment. It then styles the picker, wires the
 * close and submit controls, and applies the stored title, close style and optional initial date.
 * setTitle and setInitialDate may be called before the view exists; they store their argument, and
 * initViews applies it.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import com.valmelia.library.common.widget.picker.WheelDatePicker;

/**
 * 选择生日
 */
public class SelectDateDialogFragment extends BaseDialogFragment {

    public DateSelectListener listener;

    public WheelDatePicker timePicker;

    public float lineSpacingMultiplier = 1.6f;
    public int gravity = Gravity.CENTER;
    public int textSize = 18;

    public int titleResId;
    /**
     * Epoch milliseconds; 0 or less means the picker opens on today.
     */
    public long initialTime;

    public SelectDateDialogFragment(long initialTime) {
        this.initialTime = initialTime;
    }

    public SelectDateDialogFragment() {
    }

    private void initTimeRange() {

        // 正确设置当前时间点
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis()); // 设置为当前时间
        // 获取当前年月日时分秒
        int currentYear = currentTime.get(Calendar.YEAR);
        // Zero-based, as Calendar returns it, and passed on unchanged.
        int currentMonth = currentTime.get(Calendar.MONTH);
        int currentDay = currentTime.get(Calendar.DAY_OF_MONTH);
        int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentTime.get(Calendar.MINUTE);
        int currentSecond = currentTime.get(Calendar.SECOND);

        timePicker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);

        Calendar startCalendar = Calendar.getInstance();
        // Takes a year, a zero-based month and a day, so the lower bound is midnight on January 1,
        // 1900.
        startCalendar.set(1900, 0, 1, 0, 0, 0);
        // The upper bound is the same instant used for the selection, so the latest pickable date
        // is today.
        timePicker.setRangeDate(startCalendar, currentTime);
        // The selection is applied again once the range is in place, so the final selected value
        // is the current moment.
        timePicker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);
    }

    @Override
    public void initViews() {

        LinearLayout llDateLayout = rootView.findViewById(R.id.timepicker);
        // Six flags, one for each label set below; only the first three are true.
        timePicker = new WheelDatePicker(llDateLayout, new boolean[]{true, true, true, false, false, false}, gravity, textSize);
        // Runs before setInitialDate at the end of initViews, so an initial date overrides today's
        // selection.
        initTimeRange();
        timePicker.setLabels(
                getString(R.string.time_year),
                getString(R.string.time_month),
                getString(R.string.time_time),
                getString(R.string.time_hour),
                getString(R.string.time_minute),
                getString(R.string.time_second));

        timePicker.setCyclic(false);
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));
        timePicker.setLineSpacingMultiplier(lineSpacingMultiplier);
        timePicker.setTextColor(context.getResources().getColor(R.color.color_333333));
        timePicker.setCenterLabel(false);

        rootView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }

                dismiss();
            }
        });

        rootView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the submit tap does nothing and the dialog stays open.
                if (listener != null) {
                    try {
                        // A parsed selection later than now is refused with a toast, and the
                        // dialog stays open.
                        if (WheelDatePicker.DATE_FORMAT.parse(timePicker.getSelectedTime()).getTime() > System.currentTimeMillis()) {
                            ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_select_birthday_tips));
                            return;
                        }

                        listener.onDateSelected(WheelDatePicker.DATE_FORMAT.parse(timePicker.getSelectedTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            }
        });

        // Style 2 hides the close icon and shows the text close control.
        setCloseStyle(2);
        // When no title was set, titleResId is 0 and the title view is hidden.
        setTitle(titleResId);
        if (initialTime > 0) {
            setInitialDate(initialTime);
        }

    }

    public void setTitle(int titleResId) {
        if (rootView == null) {
            this.titleResId = titleResId;
            return;
        }
        if (titleResId == 0) {
            rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.tvTitle)).setText(context.getResources().getString(titleResId));
        }
    }

    public void setInitialDate(long time) {
        if (rootView == null) {
            this.initialTime = time;
            return;
        }
        // Only the year, month and day are taken from the time; the hour, minute and second are
        // not touched.
        if (time > 0 && timePicker != null) {
            int initialYear = DateUtils.getYear(time);
            int initialMonth = DateUtils.getMonth(time);
            int initialDay = DateUtils.getDay(time);
            timePicker.setSelectedDate(initialYear, initialMonth, initialDay);
        }
    }

    public void setCloseStyle(int closeStyle) {
        // Needs rootView to exist, so it can only run once initViews has started; values other
        // than 0, 1 and 2 change nothing.
        switch (closeStyle) {
            case 0:
                rootView.findViewById(R.id.llClose).setVisibility(View.GONE);
                break;
            case 1:
                rootView.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                break;
            case 2:
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
                rootView.findViewById(R.id.tvClose).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public interface DateSelectListener {

        void onDateSelected(Date time);

        void cancel();
    }
}
