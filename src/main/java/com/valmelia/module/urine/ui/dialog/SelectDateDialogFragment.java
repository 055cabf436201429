/*
 * Dialog holding a WheelTime picker that shows year, month and day, limited from the start of 1900
 * to the current moment, and reports the chosen Date to OnDateSelectListener. initViews builds the
 * wheel inside the layout, sets its range and styling, and wires the close and submit buttons. It
 * then applies the title and the initial date. setTitle and setInitialTime only store their values
 * while the layout doesn't exist yet, and initViews replays them once it does. Submit parses the
 * picker's text back into a Date and refuses a date later than now.
 */
package com.valmelia.module.urine.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间
 */
public class SelectDateDialogFragment extends BaseDialogFragment {

    /**
     * 时间控件
     */
    public com.bigkoo.pickerview.view.WheelTime wheelPicker;
    /** 默认时间 */
    public long initialTime;
    /** 标题资源 */
    public int titleRes;
    /**
     * 间距
     */
    public float lineSpacing = 1.6f;
    /**
     * 位置
     */
    public int gravity = Gravity.CENTER;
    /**
     * 字体大小
     */
    public int textSize = 18;
    /** 回调接口 */
    public OnDateSelectListener listener;

    public SelectDateDialogFragment() {
    }

    /**
     * 构造函数
     */
    public SelectDateDialogFragment(long time) {
        this.initialTime = time;
    }

    /**
     * Reads the current year through second, limits the wheels to the start of 1900 through that
     * instant, and selects that instant.
     */
    private void initPicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        wheelPicker.setPicker(year, month, day, hour, minute, seconds);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1, 0, 0, 0);
        // endDate is the same Calendar object as calendar, so the range ends at the moment
        // captured above rather than at the end of the day.
        Calendar endDate = calendar;
        //设置时间范围
        wheelPicker.setRangDate(startDate, endDate);
        //设置当前时间
        wheelPicker.setPicker(year, month, day, hour, minute, seconds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    @Override
    public void initViews() {
        LinearLayout llTime = rootView.findViewById(R.id.timepicker);
        //年月日时分秒的显示与否
        boolean[] options = {true, true, true, false, false, false};
        // gravity, textSize and lineSpacing are read while initViews runs, so changes to them must
        // be made before the dialog's views are built.
        wheelPicker = new com.bigkoo.pickerview.view.WheelTime(llTime, options,gravity,textSize);

        initPicker();

        //设置年月日时分秒的标签
        wheelPicker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time),
                getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        //设置是否循环滚动
        wheelPicker.setCyclic(false);
        //滚轮背景颜色
        wheelPicker.setDividerColor(context.getResources().getColor(R.color.white));
        //设置间距
        wheelPicker.setLineSpacingMultiplier(lineSpacing);
        //设置字体颜色
        wheelPicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        //设置是否只显示当前选中项的label
        wheelPicker.isCenterLabel(false);

        // 关闭
        rootView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears about the cancel before the dialog closes.
                if (null != listener) {
                    listener.cancel();
                }
                dismiss();
            }
        });

        // 确定
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, submit neither reports a date nor closes the dialog.
                if (null != listener) {

                    try {
                        // The wheel text is parsed with WheelTime.dateFormat and compared with the
                        // current time. A later date shows a toast and returns before dismiss,
                        // which keeps the dialog open.
                        if (com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(wheelPicker.getTime()).getTime() > System.currentTimeMillis()) {
                            ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_select_birthday_tips));
                            return;
                        }
                        listener.onDateSelected(com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(wheelPicker.getTime()));
                    } catch (ParseException e) {
                        // On a parse failure the listener gets nothing, but the dialog still
                        // closes at the dismiss call below the catch.
                        e.printStackTrace();
                    }
                    dismiss();
                }
            }
        });

        // Type 2 hides the close icon and shows the text close button inside llClose.
        updateCloseButtons(2);

        // Applies a title stored before the views existed; a value of 0 hides the title row.
        setTitle(titleRes);

        // Replays an initial time set through the constructor or setInitialTime; a value of 0 or
        // less leaves the picker on the current date.
        if (initialTime > 0) {
            setInitialTime(initialTime);
        }
    }

    /**
     * 更新关闭按钮状态
     */
    public void updateCloseButtons(int type) {
        // Type 0 hides the whole llClose area. Type 1 shows the icon and leaves tvClose as it was,
        // and any other value changes nothing.
        switch (type) {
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
     * 设置监听器
     */
    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置标题
     */
    public void setTitle(int titleRes) {
        // Before initViews the title is only stored for later. Afterwards it is shown at once
        // without being stored.
        if (null == rootView) {
            this.titleRes = titleRes;
            return;
        }
        if (titleRes == 0) {
            rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        } else {
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            tvTitle.setText(context.getResources().getString(titleRes));
        }
    }

    /**
     * 设置日期
     */
    public void setInitialTime(long time) {
        // Same store-or-apply rule as setTitle. Once the views exist, a value of 0 or less is
        // ignored.
        if (null == rootView) {
            this.initialTime = time;
            return;
        }
        if (time > 0 && wheelPicker != null) {
            // Only the date part of time reaches the picker; the time of day is not used.
            int year = DateUtils.getYear(time);
            int month = DateUtils.getMonth(time);
            int day = DateUtils.getDay(time);
            wheelPicker.setPicker(year, month, day);
        }
    }

    /**
     * 选择回调
     */
    public interface OnDateSelectListener {

        /**
         * 选择时间回调
         */
        void onDateSelected(Date date);

        /**
         * 取消选择时间回调
         */
        void cancel();

    }
}
