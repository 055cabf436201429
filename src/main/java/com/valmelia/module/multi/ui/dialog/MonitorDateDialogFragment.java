/*
 * Bottom sheet with a wheel picker for year, month, day, hour and minute, with seconds hidden,
 * limited to a range that ends at the current time. The title, close icon and initial time may be
 * set before the view exists: their setters store the value, and initViews applies it after
 * building the picker and its range. Submit parses the picker text into a Date for
 * DateSelectListener, and the close area reports cancel. setCloseState reads rootView without a
 * check, so it may only be called once the view is built.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * describe: 选择时间 年->月->日->时->分
 **/
public class MonitorDateDialogFragment extends BaseDialogFragment {

    private String unitTag;
    /**
     * These set how the wheel looks: lineSpacing goes to setLineSpacingMultiplier, and textSize
     * and visibleItems go to the WheelTime constructor.
     */
    private float lineSpacing = 1.6f; // 行距
    private int textSize = 17;
    private int visibleItems = 15;
    /**
     * Stored by setTitleRes before the view exists. The default of 0 hides the title in initViews.
     */
    private int titleRes; // 标题
    /**
     * Stored by setCloseIcon before the view exists. The default of 0 hides ivClose in initViews.
     */
    private int closeIconRes; // 关闭按钮图标
    private com.bigkoo.pickerview.view.WheelTime wheelPicker;// 选择器
    /**
     * Applied last in initViews through setInitialTime. A value of 0 or less keeps the picker on
     * the current time.
     */
    private long initialTimeMillis;// 初始时间戳
    private DateSelectListener dateListener;// 选择时间监听器

    public MonitorDateDialogFragment() {
    }

    public MonitorDateDialogFragment(long initialTimeMillis) {
        this.unitTag = unitTag;
        this.initialTimeMillis = initialTimeMillis;
    }

    public MonitorDateDialogFragment(String unitTag, long initialTimeMillis) {
        this.unitTag = unitTag;
        this.initialTimeMillis = initialTimeMillis;
    }

    /**
     * Calendar.MONTH is zero-based, so March is passed to WheelTime.setPicker as 2. The seconds
     * value is passed even though the seconds wheel is turned off.
     */
    private void setPickerToNow() {
        // 获取当前时间的Calendar实例
        Calendar calendar = Calendar.getInstance();
// 将calendar设置为当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());

// 获取年月日时分秒
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        wheelPicker.setPicker(year, month, day, hour, minute, second);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    @Override
    public void initViews() {
        LinearLayout timePickerLayout = rootView.findViewById(R.id.timepicker);
        // The flags turn on the year, month, day, hour and minute wheels and turn off seconds. The
        // label list below follows the same six-slot order.
        wheelPicker = new com.bigkoo.pickerview.view.WheelTime(timePickerLayout, new boolean[]{true, true, true, true, true, false}, textSize, visibleItems);
        setPickerToNow();

        wheelPicker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time),
                getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        wheelPicker.setCyclic(false);
        wheelPicker.setDividerColor(context.getResources().getColor(R.color.white));
        wheelPicker.setLineSpacingMultiplier(lineSpacing);
        wheelPicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        wheelPicker.isCenterLabel(false);

        rootView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    try {
                        // The picker text is parsed with com.bigkoo.pickerview.view.WheelTime.dateFormat. On a ParseException the trace
                        // is printed, onDateSelected is skipped, and the dialog still dismisses.
                        // Without a listener, submit does nothing and the dialog stays open.
                        dateListener.onDateSelected(com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(wheelPicker.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            }
        });
        // The lower bound comes from DateUtils.getNextDayDate with the current time and -730, and
        // the upper bound is the current time. Both bounds have their seconds set to 0.
        long minTime = DateUtils.getNextDayDate(System.currentTimeMillis(), -730);
        long maxTime = System.currentTimeMillis();
        int startYear = DateUtils.getYear(minTime), startMonth = DateUtils.getMonth(minTime), startDay = DateUtils.getDay(minTime), startHour = DateUtils.getHour(minTime), startMinute = DateUtils.getMinute(minTime);
        int endYear = DateUtils.getYear(maxTime), endMonth = DateUtils.getMonth(maxTime), endDay = DateUtils.getDay(maxTime), endHour = DateUtils.getHour(maxTime), endMinute = DateUtils.getMinute(maxTime);
        // 当前时间，设置范围前后各选中一次
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        int nowYear = nowCalendar.get(Calendar.YEAR);
        int nowMonth = nowCalendar.get(Calendar.MONTH);
        int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        int nowMinute = nowCalendar.get(Calendar.MINUTE);
        int nowSecond = nowCalendar.get(Calendar.SECOND);
        wheelPicker.setPicker(nowYear, nowMonth, nowDay, nowHour, nowMinute, nowSecond);
        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, startMonth, startDay, startHour, startMinute, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endYear, endMonth, endDay, endHour, endMinute, 0);
        wheelPicker.setRangDate(calendar, endCalendar);
        wheelPicker.setPicker(nowYear, nowMonth, nowDay, nowHour, nowMinute, nowSecond);
        // State 2 hides ivClose and shows tvClose. After that, setCloseIcon can only change
        // ivClose's image or keep it hidden; it cannot show it.
        setCloseState(2);
        setCloseIcon(closeIconRes);
        setTitleRes(titleRes);
        // Runs last, so a positive stored time replaces the current-time selection, and the
        // seconds wheel is set to 0.
        setInitialTime(initialTimeMillis);
    }

    public void setDateListener(DateSelectListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setCloseIcon(int resId) {
        // Before the view exists, the id is only stored. Afterwards, a non-zero id replaces the
        // icon image and 0 hides ivClose.
        if (rootView == null) {
            this.closeIconRes = resId;
        } else {
            if (resId != 0) {
                ((ImageView) rootView.findViewById(R.id.ivClose)).setImageResource(resId);
            } else {
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }
        }
    }

    public void setCloseState(int state) {
        // State 0 hides the whole llClose area, which also removes its cancel tap. State 1 shows
        // ivClose without touching tvClose, state 2 swaps to text, and any other value changes
        // nothing.
        switch (state) {
            case 0: //不显示
                rootView.findViewById(R.id.llClose).setVisibility(View.GONE);
                break;
            case 1://显示icon
                rootView.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                break;
            case 2://显示文字
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
                rootView.findViewById(R.id.tvClose).setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setTitleRes(int resId) {
        // Uses the same store-or-apply split as setCloseIcon. Once the view exists, 0 hides
        // tvTitle.
        if (rootView == null) {
            this.titleRes = resId;
        } else {
            if (resId != 0) {
                ((TextView) rootView.findViewById(R.id.tvTitle)).setText(context.getResources().getString(resId));
            } else {
                rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            }
        }

    }

    public void setInitialTime(long timeMillis) {
        // Before the view exists, the time is stored for initViews. Afterwards, only a positive
        // time with a built picker moves the wheels, and the stored field keeps its old value.
        if (rootView == null) {
            this.initialTimeMillis = timeMillis;
        } else {
            if (timeMillis > 0 && wheelPicker != null) {
                int startYear = DateUtils.getYear(timeMillis), startMonth = DateUtils.getMonth(timeMillis), startDay = DateUtils.getDay(timeMillis), startHour = DateUtils.getHour(timeMillis), startMinute = DateUtils.getMinute(timeMillis);
                wheelPicker.setPicker(startYear, startMonth, startDay, startHour, startMinute, 0);
            }
        }
    }

    /**
     * onDateSelected receives the Date parsed from the picker text on submit. cancel is called
     * from the close area before dismiss.
     */
    public interface DateSelectListener {
        void onDateSelected(Date date);

        void cancel();
    }

}
