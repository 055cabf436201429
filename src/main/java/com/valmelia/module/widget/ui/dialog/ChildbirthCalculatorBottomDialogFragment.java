/*
 * Shows a bottom date dialog with year, month and day wheels and hands the picked date to a
 * DateSelectListener. initViews builds the WheelDatePicker and first selects the current moment.
 * It then narrows the selectable range by mode: mode 2 runs from 1 January 1900 to now, while
 * modes 0 and 1 use windows computed with DateUtils.getNextDayDate. Last it applies the close
 * style, icon, title and initial date. The icon, title and initial-date setters only store their
 * value while rootView is null and apply it to the views once it exists, so callers may use them
 * before or after the views are built.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import com.valmelia.library.common.widget.picker.WheelDatePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * define: 选择日历类 弹窗
 */
public class ChildbirthCalculatorBottomDialogFragment extends BaseDialogFragment {

    /**
     * 默认间隔,单位为1.6f
     */
    public float lineSpacing = 1.6f;

    /**
     * 传给时间选择器构造方法的参数
     */
    public int startYear = 17;

    /**
     * 传给时间选择器构造方法的参数
     */
    public int endYear = 18;

    /**
     * 日期选择模式：0、1 限定可选范围，2 为生日
     */
    public int mode;

    /**
     * 初始化 选择的日期
     */
    public long initialDate;

    /**
     * 关闭按钮图标
     */
    public int closeIconRes;

    /**
     * 当前标题res
     */
    public int titleRes;

    /**
     * Receives the picked date or the cancel. When null, the close button still dismisses, but the
     * submit button does nothing at all.
     */
    public DateSelectListener listener;

    public LinearLayout layout;

    /**
     * Created in initViews; setInitialDate checks it for null before using it.
     */
    public WheelDatePicker picker;

    public boolean initialized;

    /**
     * mode decides both the selectable range and the submit behaviour (see initViews). The
     * no-argument constructor leaves mode at 0.
     */
    public ChildbirthCalculatorBottomDialogFragment(int mode) {
        this.mode = mode;
    }

    /***
     * 初始化开始结束时间
     */
    private void initDateRange() {

        // 获取时间结束选择的年月日
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        int currentSecond = calendar.get(Calendar.SECOND);
        // The wheels start on the current date and time; hour, minute and second are passed too,
        // although those columns are hidden.
        picker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);

        // Mode 2 is the only mode narrowed here; modes 0 and 1 get their range later in initViews.
        // The selection is set again after the range change so the wheels end on the current date.
        if (mode == 2) {
            // 生日模式：可选范围为 1900 年至今
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January; the range ends at the calendar that
            // holds the current time.
            startDate.set(1900, 0, 1, 0, 0, 0);
            picker.setRangeDate(startDate, calendar);
        }
        // 恢复到初始化位置
        picker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    @Override
    public void initViews() {
        LinearLayout layout = rootView.findViewById(R.id.timepicker);
        // 默认显示 年月日
        boolean[] dateTime = {true, true, true, false, false, false};
        // 初始化日历
        picker = new WheelDatePicker(layout, dateTime, startYear, endYear);
        // 初始化开始结束时间
        initDateRange();
        // Custom unit labels are set only when the system language is exactly "zh"; other
        // languages keep the picker's own labels. The six strings follow the same year-to-second
        // order as the column flags.
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            picker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time),
                    getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        }
        // 时间循环
        picker.setCyclic(false);
        // 时间的分割线
        picker.setDividerColor(context.getResources().getColor(R.color.white));
        // 时间的间隔行距
        picker.setLineSpacingMultiplier(lineSpacing);
        picker.setTextColor(context.getResources().getColor(R.color.color_333333));

        picker.setCenterLabel(false);

        // Close reports cancel before dismissing, and dismisses even when no listener is set.
        rootView.findViewById(R.id.llClose).setOnClickListener(v -> {
            if (null != listener) {
                listener.cancel();
            }
            dismiss();
        });

        rootView.findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            if (null != listener) {
                // Only mode 2 checks the date and dismisses itself. Other modes leave the dialog
                // open after reporting, so the listener must close it if needed.
                if (mode == 2) {
                    try {
                        // A picked date later than the current instant is rejected with a toast
                        // and the dialog stays open; for example, tomorrow's date never reaches
                        // the listener.
                        long picket = WheelDatePicker.DATE_FORMAT.parse(picker.getSelectedTime()).getTime();
                        if (picket > System.currentTimeMillis()) {
                            ToastUtils.showSafeToast(getResources().
                                    getString(R.string.personal_info_select_birthday_tips));
                            return;
                        }
                        listener.onDateSelected(WheelDatePicker.DATE_FORMAT.parse(picker.getSelectedTime()));
                    } catch (ParseException e) {
                        // On a parse failure the listener is not called; in mode 2 the dialog is
                        // still dismissed below.
                        e.printStackTrace();
                    }
                    dismiss();
                } else {
                    try {
                        listener.onDateSelected(WheelDatePicker.DATE_FORMAT.parse(picker.getSelectedTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
        // Modes 0 and 1 get a fixed window relative to now. Mode 0 passes offsets -310 and 0 to
        // DateUtils.getNextDayDate, and mode 1 passes -30 and 280. Modes other than 0, 1 and 2 get
        // no range at all.
        if (mode == 1 || mode == 0) {
            long startTime = 0;
            long endTime = 0;
            if (mode == 0) {
                startTime = DateUtils.getNextDayDate(System.currentTimeMillis(), -310);
                endTime = DateUtils.getNextDayDate(System.currentTimeMillis(), 0);
            } else if (mode == 1) {
                startTime = DateUtils.getNextDayDate(System.currentTimeMillis(), -30);
                endTime = DateUtils.getNextDayDate(System.currentTimeMillis(), 280);
            }
            // These locals shadow the startYear and endYear fields, which are read only by the
            // picker constructor above.
            int startYear = DateUtils.getYear(startTime);
            int startMonth = DateUtils.getMonth(startTime);
            int startDay = DateUtils.getDay(startTime);

            int endYear = DateUtils.getYear(endTime);
            int endMonth = DateUtils.getMonth(endTime);
            int endDay = DateUtils.getDay(endTime);
            // 获取时间结束选择的年月日
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);
            int currentSecond = calendar.get(Calendar.SECOND);
            // 恢复到初始化的时间

            picker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);
            //设置起始日期 结束日期
            Calendar startDate = Calendar.getInstance();
            // Both bounds are set to midnight of their day. The current moment is selected again
            // after setRangeDate, as in initDateRange.
            startDate.set(startYear, startMonth, startDay, 0, 0, 0);
            Calendar endDate = Calendar.getInstance();
            endDate.set(endYear, endMonth, endDay, 0, 0, 0);
            picker.setRangeDate(startDate, endDate);
            picker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);

        }
        // Close style 2 shows the text close button. setCloseIcon then either hides the icon for
        // resource 0 or only swaps its image.
        setCloseStyle(2);
        setCloseIcon(closeIconRes);
        setTitleRes(titleRes);
        // Applied last so that a positive initialDate overrides the current-date selection made
        // above; a value of 0 or less keeps today selected.
        setInitialDate(initialDate);
    }

    /**
     * 判断关闭按钮显示
     *
     * @param closeStyle ：
     *                   1:表示显示关闭图标
     *                   2:表示显示文本
     *                   0：表示隐藏不显示
     */
    public void setCloseStyle(int closeStyle) {
        // Each case changes only the views it names. For example, style 1 makes the icon visible
        // but leaves tvClose as it was, and values outside 0 to 2 change nothing.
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
            default:
                break;
        }
    }


    /**
     * 设置相关信息
     *
     * @param listener ：监听回调
     */
    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 设置关闭按钮图标
     */
    public void setCloseIcon(int closeIconRes) {
        // Before the views exist the value is only stored; initViews passes it back in once
        // rootView is set.
        if (rootView == null) {
            this.closeIconRes = closeIconRes;
        } else {
            // Resource 0 hides the icon; any other value replaces the image without changing its
            // visibility.
            if (closeIconRes == 0) {
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
            } else {
                ImageView ivClose = rootView.findViewById(R.id.ivClose);
                ivClose.setImageResource(closeIconRes);
            }
        }

    }

    /**
     * 设置标题显示
     *
     * @param titleRes
     */
    public void setTitleRes(int titleRes) {
        if (rootView == null) {
            this.titleRes = titleRes;
        } else {
            // Resource 0 hides the title view; any other value is loaded as a string resource.
            if (titleRes == 0) {
                rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            } else {
                TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                tvTitle.setText(context.getResources().getString(titleRes));
            }

        }

    }

    /**
     * 设置初始化年月日
     *
     * @param initialDate ：日期
     */
    public void setInitialDate(long initialDate) {
        if (rootView == null) {
            this.initialDate = initialDate;
        } else {
            // Only a positive timestamp is applied, and only its year, month and day, as read by
            // DateUtils, reach the picker.
            if (initialDate > 0 && picker != null) {
                int year = DateUtils.getYear(initialDate);
                int month = DateUtils.getMonth(initialDate);
                int day = DateUtils.getDay(initialDate);
                picker.setSelectedDate(year, month, day);
            }
        }

    }

    /**
     * The initial date is stored here and applied at the end of initViews.
     */
    public ChildbirthCalculatorBottomDialogFragment(int mode, long initialDate) {
        this.mode = mode;
        this.initialDate = initialDate;
    }

    public ChildbirthCalculatorBottomDialogFragment() {
    }

    /**
     * onDateSelected receives the picker time parsed with WheelDatePicker.DATE_FORMAT.
     */
    public interface DateSelectListener {
        /**
         * 选择监听事件
         *
         * @param date :当前日期
         */
        void onDateSelected(Date date);

        /***
         * 取消按钮
         */
        void cancel();
    }
}
