/*
 * A bottom-sheet dialog for choosing a date range of start and end days on a single wheel date
 * picker. Tapping the start or end row sets selectedType, recolours that row and moves the wheel
 * to its date. Each wheel change is then written back into startMillis or endMillis and into that
 * row's label. Submit checks the pair, may move an end on today's date up to the current moment,
 * and passes both values to the listener. The values can come from the two-argument constructor or
 * from setDateRange, which needs initViews to have built the picker first.
 */
package com.valmelia.module.urine.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.WheelDatePicker;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

import java.text.ParseException;
import java.util.Calendar;

public class UrinalysisDateRangeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView closeView;

    public TextView titleView;

    public TextView submitView;

    public LinearLayout timePickerView;

    public WheelDatePicker timePicker;

    public LinearLayout startLayout;

    public LinearLayout endLayout;

    public TextView startTimeView;

    public TextView startTitleView;

    public TextView endTimeView;

    public TextView endTitleView;

    /**
     * Passed with startYear to the WheelDatePicker constructor in initViews; initPickerRange then
     * sets the allowed range to run from 1900 to now.
     */
    public int endYear = 18;

    public int startYear = 17;

    /**
     * Multiplier given to the wheel's setLineSpacingMultiplier.
     */
    public float lineSpacing = 1.6f;



    //选中起始时间标记选择的是起始时间还是结束时间
    public int selectedType;


    /**
     * Range start in epoch milliseconds; 0 means unset, and initViews replaces 0 with the current
     * time.
     */
    public long startMillis;

    /**
     * Range end in epoch milliseconds, with the same 0-means-unset rule as startMillis.
     */
    public long endMillis;


    public OnDateRangeSelectedListener listener;


    /**
     * Leaves both bounds at 0, so initViews shows today for start and end.
     */
    public UrinalysisDateRangeDialogFragment() {
    }

    /**
     * The values are only stored here; labels and wheel pick them up in initViews.
     */
    public UrinalysisDateRangeDialogFragment(long startMillis, long endMillis){

        this.startMillis = startMillis;

        this.endMillis = endMillis;




    }


    @Override
    public StyleMode getStyleMode() {

        return StyleMode.Bottom;
    }

    public void setOnDateRangeSelectedListener(OnDateRangeSelectedListener listener) {

        this.listener = listener;
    }


    /**
     * Moves the wheel to the year, month and day of millis. A value of 0 or less, or a call before
     * initViews has built the picker, does nothing.
     */
    public void updatePickerDate(long millis) {

        if (millis > 0 && timePicker != null) {

            int year = DateUtils.getYear(millis);

            int month = DateUtils.getMonth(millis);

            int day = DateUtils.getDay(millis);

            timePicker.setSelectedDate(year, month, day);
        }
    }


    /**
     * Needs both times positive and the picker built, otherwise nothing happens. The two labels,
     * the wheel, startMillis and endMillis change here; selectedType keeps its value.
     */
    public void setDateRange(long startTime, long endTime) {

        if (startTime > 0 && endTime > 0 && timePicker != null) {

            startMillis = startTime;

            endMillis = endTime;

            startTimeView.setText(DateUtils.longToStringC(startTime));

            endTimeView.setText(DateUtils.longToStringC(endTime));

            int endYear = DateUtils.getYear(endTime);
            int endMonth = DateUtils.getMonth(endTime);
            int endDay = DateUtils.getDay(endTime);
            // The wheel shows the end date whatever selectedType holds, so with selectedType 0 the
            // next wheel change is written into startMillis.
            timePicker.setSelectedDate(endYear, endMonth, endDay);

        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.tvClose) {
            dismiss();

        } else if (v.getId() == R.id.tvSubmit) {
            // startMillis still at 0 means no start was set, so the user is asked for one.
            if (this.startMillis == 0) {

                ToastUtils.showSafeToast(getResources().getString(R.string.time_choice_start_text));

                return;
            }

            // A start later than the end is refused only across different days. Within one day,
            // for example start at 15:00 and end at 09:00, the pair passes as isSameDay judges it.
            if (!DateUtils.isSameDay(startMillis, endMillis)) {

                if (startMillis > endMillis) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.gravid_monitor_screen_date_tips3));

                    return;

                }
            }

            // The selected range may span at most 90 days
            long days = DateUtils.getDistanceDay2(startMillis, endMillis);

            if (days > 90) {
                ToastUtils.showSafeToast(getResources().getString(R.string.gravid_monitor_screen_date_tips4));

                return;
            }

            // When the end has the same longToStringY text as the current time, the end is moved
            // to the current moment before it is reported.
            if (TextUtils.equals(DateUtils.longToStringY(endMillis), DateUtils.longToStringY(System.currentTimeMillis()))) {

                endMillis = System.currentTimeMillis();
            }




            if (listener != null) {

                listener.onDateRangeSelected(startMillis, endMillis);
            }

            dismiss();

        } else if (v.getId() == R.id.llStart) {

            // llStart selects type 0 and llEnd selects type 1, matching the values applyPickedDate
            // and selectRangeEnd test.
            selectRangeEnd(0);
        } else if (v.getId() == R.id.llEnd) {
            selectRangeEnd(1);
        }
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_urinalysis_date_range_layout;
    }

    @Override
    public void initViews() {

        closeView = (TextView) rootView.findViewById(R.id.tvClose);

        titleView = (TextView) rootView.findViewById(R.id.tvTitle);

        submitView = (TextView) rootView.findViewById(R.id.tvSubmit);

        timePickerView = (LinearLayout) rootView.findViewById(R.id.timepicker);

        startLayout = (LinearLayout) rootView.findViewById(R.id.llStart);

        endLayout = (LinearLayout) rootView.findViewById(R.id.llEnd);

        startTimeView = (TextView) rootView.findViewById(R.id.tvStart);

        endTimeView = (TextView) rootView.findViewById(R.id.tvEnd);

        startTitleView = (TextView) rootView.findViewById(R.id.tvTitleStart);

        endTitleView = (TextView) rootView.findViewById(R.id.tvTitleEnd);



        closeView.setOnClickListener(this);

        submitView.setOnClickListener(this);

        startLayout.setOnClickListener(this);

        endLayout.setOnClickListener(this);

        titleView.setText(getResources().getString(R.string.gravid_monitor_screen_date_title));


        // 时间选择器 ，自定义布局
        timePicker = new WheelDatePicker(timePickerView, new boolean[]{true, true, true, false, false, false}, startYear, endYear);

        // Must run before the listener and defaults below, since it sets the wheel's bounds and
        // its initial position.
        initPickerRange();

        timePicker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time), getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        timePicker.setCyclic(false);
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));

        timePicker.setLineSpacingMultiplier(lineSpacing);
        timePicker.setTextColor(context.getResources().getColor(R.color.color_333333));
        timePicker.setCenterLabel(Boolean.FALSE);

        // Every wheel change goes through applyPickedDate, which writes into whichever bound
        // selectedType currently names.
        timePicker.setOnDateChangedListener(date -> applyPickedDate());


        if (startMillis == 0) {

            startMillis = System.currentTimeMillis();

        }

        if (endMillis == 0) {

            endMillis = System.currentTimeMillis();
        }

        startTimeView.setText(DateUtils.longToStringC(startMillis));

        endTimeView.setText(DateUtils.longToStringC(endMillis));


        // Opens with the start row active, so the first wheel scroll edits startMillis.
        selectRangeEnd(0);

        updatePickerDate(startMillis);
    }

    /**
     * Reads the wheel's selected time as text, parses it with WheelDatePicker.DATE_FORMAT and
     * stores the epoch value in the active bound. If parsing fails, the stack trace is printed and
     * both the field and the label stay as they were.
     */
    private void applyPickedDate() {

        try {

            if (selectedType == 0) {


                startMillis = WheelDatePicker.DATE_FORMAT.parse(timePicker.getSelectedTime()).getTime();

                startTimeView.setText(DateUtils.longToStringC(startMillis));


            } else {
                endMillis = WheelDatePicker.DATE_FORMAT.parse(timePicker.getSelectedTime()).getTime();

                endTimeView.setText(DateUtils.longToStringC(endMillis));
            }

        } catch (ParseException e) {

            e.printStackTrace();
        }
    }

    /**
     * Highlights the row for type with app_style_color, greys the other row with color_333333, and
     * loads the wheel with that row's current value.
     */
    private void selectRangeEnd(int type) {

        this.selectedType = type;

        startTitleView.setTextColor(getResources().getColor(type == 0 ? R.color.app_style_color : R.color.color_333333));

        startTimeView.setTextColor(getResources().getColor(type == 0 ? R.color.app_style_color : R.color.color_333333));

        endTitleView.setTextColor(getResources().getColor(type == 1 ? R.color.app_style_color : R.color.color_333333));

        endTimeView.setTextColor(getResources().getColor(type == 1 ? R.color.app_style_color : R.color.color_333333));

        if (type == 0) {

            updatePickerDate(this.startMillis);

        } else {

            updatePickerDate(this.endMillis);
        }
    }

    /**
     * Limits the wheel to the span from 1 January 1900 at midnight to now, so no future date can
     * be picked. The selection is set to now both before and after setRangeDate.
     */
    private void initPickerRange() {


        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(System.currentTimeMillis());

        int currentYear = currentCal.get(Calendar.YEAR);
        int currentMonth = currentCal.get(Calendar.MONTH);
        int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
        int currentHour = currentCal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentCal.get(Calendar.MINUTE);
        int currentSecond = currentCal.get(Calendar.SECOND);

        timePicker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);

        //设置可以选的时间范围
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1, 0, 0, 0);


        timePicker.setRangeDate(startDate, currentCal);
        //设置选中的滚轮从当前日期开始
        timePicker.setSelectedDateTime(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);
    }


    public interface OnDateRangeSelectedListener {

        void onDateRangeSelected(long startMillis, long endMillis);
    }
}
