/*
 * Lets the user pick a gestational age as weeks and days on two number wheels and turns the pick
 * into a date for a listener. initViews seeds the wheels, either from selectedWeek and selectedDay
 * as given or, when selectedMillis is non-zero, from weeks and days derived through DateUtils. The
 * wheel listeners then keep selectedWeek and selectedDay as wheel indexes. onSubmitClick converts
 * those indexes back into a day count and a date and reports them, while the close button only
 * dismisses.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.Date;

public class GestationalWeekDialogFragment extends BaseDialogFragment {

    /**
     * Null-checked at submit; with no listener, submitting still computes the date but reports
     * nothing.
     */
    public OnWeekSelectedListener listener;

    public interface OnWeekSelectedListener {
        void onWeekSelected(Date date, int week, int day);

        void cancel();
    }

    public void setOnWeekSelectedListener(OnWeekSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Bounds of the week wheel. Wheel index 0 stands for minWeek, so changing minWeek shifts every
     * index; set both before the view is built, as initViews reads them once.
     */
    public int minWeek = 0;
    public int maxWeek = 43;

    public int minDay = 0;
    public int maxDay = 6;

    /**
     * Zero means no date was supplied. On submit it is overwritten with the computed date.
     */
    public long selectedMillis;

    public int selectedWeek;
    public int selectedDay;

    /**
     * Total days of the submitted pick, kept after submit: week 10, day 3 gives 73.
     */
    public int dayOffset;

    public void setWeekRange(int minWeek, int maxWeek) {
        this.minWeek = minWeek;
        this.maxWeek = maxWeek;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gestational_week_layout;
    }

    @Override
    public void initViews() {
        setWeekRange(minWeek, maxWeek);

        // With a non-zero selectedMillis, any week and day passed to the three-argument
        // constructor are replaced by values derived from that date.
        if (selectedMillis != 0) {
            Date menstruationTime = DateUtils.calculateLastMenstruation(new Date(selectedMillis));
            selectedWeek = DateUtils.getDistanceWeek(menstruationTime);
            selectedDay = DateUtils.getDistanceDay(menstruationTime);
        }

        WheelView weekWheelView = rootView.findViewById(R.id.week);
        com.bigkoo.pickerview.adapter.NumericWheelAdapter weekAdapter = new com.bigkoo.pickerview.adapter.NumericWheelAdapter(minWeek, maxWeek);
        weekWheelView.setAdapter(weekAdapter);
        // Chinese labels sit flush against the number, and other languages get one leading space.
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            weekWheelView.setLabel(getString(com.valmelia.library.widget.R.string.week));
        } else {
            weekWheelView.setLabel(" " + getString(com.valmelia.library.widget.R.string.week));
        }
        weekWheelView.setCyclic(false);
        weekWheelView.setDividerColor(getResources().getColor(R.color.white));
        // The wheel index is the week number minus minWeek; selectedWeek keeps the index, as the
        // listener hands it on.
        weekWheelView.setCurrentItem(selectedWeek - minWeek);
        // Reading the item back turns selectedWeek from a week number into a wheel index, the form
        // that onSubmitClick and the wheel listener use.
        selectedWeek = weekWheelView.getCurrentItem();
        weekWheelView.setOnItemSelectedListener(new com.bigkoo.pickerview.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedWeek = index;
            }
        });

        WheelView dayWheelView = rootView.findViewById(R.id.day);
        com.bigkoo.pickerview.adapter.NumericWheelAdapter dayAdapter = new com.bigkoo.pickerview.adapter.NumericWheelAdapter(minDay, maxDay);
        dayWheelView.setAdapter(dayAdapter);
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            dayWheelView.setLabel(getString(com.valmelia.library.widget.R.string.day));
        } else {
            dayWheelView.setLabel(" " + getString(com.valmelia.library.widget.R.string.day));
        }
        dayWheelView.setCyclic(false);
        dayWheelView.setDividerColor(getResources().getColor(R.color.white));
        // The day wheel starts at minDay, which is 0, so its index equals the day itself.
        dayWheelView.setCurrentItem(selectedDay);
        dayWheelView.setOnItemSelectedListener(new com.bigkoo.pickerview.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDay = index;
            }
        });

        rootView.findViewById(R.id.tvClose).setOnClickListener(this::onCloseClick);
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(this::onSubmitClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        // Adds minWeek back to the index: with minWeek 0, index 10 and day 3 give 10 * 7 + 3 = 73.
        dayOffset = (selectedWeek + minWeek) * 7 + selectedDay;
        // The offset handed to DateUtils.getNextDayDate, counted from the current time, is 40
        // weeks of 7 days minus the pick: 280 - 73 = 207 in the example.
        selectedMillis = DateUtils.getNextDayDate(System.currentTimeMillis(), -dayOffset + 40 * 7);
        Date date = new Date();
        date.setTime(selectedMillis);
        if (listener != null) {
            // The week reported is the wheel index, not the week number, and the fragment is not
            // dismissed here.
            listener.onWeekSelected(date, selectedWeek, selectedDay);
        }
    }

    public GestationalWeekDialogFragment() {
    }

    public GestationalWeekDialogFragment(long selectedMillis) {
        this.selectedMillis = selectedMillis;
    }

    public GestationalWeekDialogFragment(long selectedMillis, int selectedWeek, int selectedDay) {
        this.selectedMillis = selectedMillis;
        this.selectedWeek = selectedWeek;
        this.selectedDay = selectedDay;
    }

}
