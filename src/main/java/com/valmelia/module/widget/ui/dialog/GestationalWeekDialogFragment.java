/*
 * Shows two wheel pickers for a pregnancy age in weeks (0 to 43 by default) and days (0 to 6), and
 * turns the choice into a date for DateSelectListener on submit. The wheels start from a stored
 * date if one is set, otherwise from the given week and day. initViews builds both wheels, sets
 * their starting positions and keeps the week and day fields updated from the wheel callbacks.
 * onSubmitClick reads only those fields, so the ranges must be final before the view is created.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.Date;

public class GestationalWeekDialogFragment extends BaseDialogFragment {

    /**
     * Receives the submit result. It may stay null, in which case submit only recomputes the
     * fields.
     */
    public DateSelectListener dateListener;
    public long               dateMillis;
    /**
     * The week bounds feed the wheel adapter in initViews, so change them through setWeekRange
     * before the dialog is shown. Later changes do not reach a wheel that already exists.
     */
    public int                minWeek  = 0;
    public int                maxWeek  = 43;
    /**
     * The day range is 0 to 6 with a minimum of 0, so a day wheel index equals the day value.
     */
    public int                minDay   = 0;
    public int                maxDay   = 6;
    public int                week;
    public int                day;
    /**
     * Days counted from the start of the pregnancy; set only on submit.
     */
    public int                totalDays;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gestational_week_layout;
    }

    public GestationalWeekDialogFragment() {
    }

    /**
     * 构造方法
     */
    public GestationalWeekDialogFragment(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public GestationalWeekDialogFragment(long dateMillis, int week, int day) {
        this.dateMillis = dateMillis;
        this.week = week;
        this.day = day;
    }

    public void setDateListener(DateSelectListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setWeekRange(int minWeek, int maxWeek) {
        this.minWeek = minWeek;
        this.maxWeek = maxWeek;
    }

    @Override
    public void initViews() {
        setWeekRange(minWeek, maxWeek);
        // A non-zero date overrides any week and day passed to the three-argument constructor,
        // because both are recomputed from it through DateUtils.
        if (dateMillis != 0) {
            week = DateUtils.getDistanceWeek(DateUtils.calculateLastMenstruation(new Date(dateMillis)));
            day = DateUtils.getDistanceDay(DateUtils.calculateLastMenstruation(new Date(dateMillis)));
        }
        WheelView week_ = (WheelView) rootView.findViewById(R.id.week);

        week_.setAdapter(new com.valmelia.library.common.widget.picker.NumericWheelAdapter(minWeek, maxWeek));
        // A Chinese UI puts the label right after the number; other languages get a separating
        // space.
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            week_.setLabel(getString(com.valmelia.library.widget.R.string.week));
        } else {
            String value = getString(com.valmelia.library.widget.R.string.week);
            week_.setLabel(" " + value);
        }
        week_.setCyclic(false);
        week_.setDividerColor(getResources().getColor(R.color.white));
        // The wheel index is the week value minus minWeek; week keeps the index, as the listener
        // hands it on.
        week_.setCurrentItem(week - minWeek);
        week = week_.getCurrentItem();
        week_.setOnItemSelectedListener(new com.valmelia.library.common.widget.picker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                week = index;
            }
        });

        WheelView day_ = (WheelView) rootView.findViewById(R.id.day);
        day_.setAdapter(new com.valmelia.library.common.widget.picker.NumericWheelAdapter(minDay, maxDay));
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            day_.setLabel(getString(com.valmelia.library.widget.R.string.day));
        } else {
            String value = getString(com.valmelia.library.widget.R.string.day);
            day_.setLabel(" " + value);
        }
        day_.setCyclic(false);
        day_.setDividerColor(getResources().getColor(R.color.white));
        // No offset is needed here because minDay is 0, unlike the week wheel.
        day_.setCurrentItem(day);
        day_.setOnItemSelectedListener(new com.valmelia.library.common.widget.picker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day = index;
            }
        });
        rootView.findViewById(R.id.tvClose).setOnClickListener(view -> onCloseClick(view));
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        // Adds minWeek back to turn the week index into weeks: index 10 with minWeek 0 and day 3
        // gives 73 days. The value then passed with the current time is 280 minus that, the days
        // left of a 40-week term, here 207.
        totalDays = (week + minWeek) * 7 + day;
        //换算成预产期
        dateMillis = DateUtils.getNextDayDate(System.currentTimeMillis(), (-totalDays + 280));
        Date dateObj = new Date();
        dateObj.setTime(dateMillis);
        // Submit leaves the dialog open; only the close button dismisses it here.
        if (null != dateListener) {
            dateListener.onDateSelected(dateObj, week, day);
        }
    }

    /**
     * onDateSelected receives the computed date plus the week and day exactly as held in the
     * fields.
     */
    public interface DateSelectListener {

        void onDateSelected(Date date, int week, int day);

        void cancel();
    }
}
