package com.valmelia.module.widget.ui.dialog;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Due date entry: from the last period, or the due date itself, picked on the date wheels.
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancyDialogsTest {

    private static long startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    private static long days(long from, long to) {
        return Math.round((to - from) / 86400000.0);
    }

    private static ChildbirthCalculatorBottomDialogFragment calculator(androidx.fragment.app.Fragment opener) {
        return (ChildbirthCalculatorBottomDialogFragment) opener.getParentFragmentManager()
                .findFragmentByTag("ChildbirthCalculatorFragmentDialog");
    }

    @Test
    public void aLastPeriodOfTodayGivesADueDate280DaysLater() {
        SetExpectedBottomDialogFragment dialog = DialogHost.show(new SetExpectedBottomDialogFragment());
        AtomicLong dueDate = new AtomicLong();
        dialog.setListener(dueDate::set);

        DialogHost.tap(dialog.lastPeriodLayout);
        DialogHost.tap(calculator(dialog).rootView.findViewById(R.id.tvSubmit));
        DialogHost.tap(dialog.rootView.findViewById(R.id.btVerifyNext));

        assertEquals(280, days(startOfToday(), dueDate.get()));
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void aDueDateInThePastIsRefused() {
        SetExpectedBottomDialogFragment dialog = DialogHost.show(new SetExpectedBottomDialogFragment());

        DialogHost.tap(dialog.timeButton);
        ChildbirthCalculatorBottomDialogFragment picker = calculator(dialog);
        long tenDaysAgo = DateUtils.getNextDayDate(System.currentTimeMillis(), -10);
        picker.picker.setSelectedDate(DateUtils.getYear(tenDaysAgo), DateUtils.getMonth(tenDaysAgo), DateUtils.getDay(tenDaysAgo));
        DialogHost.tap(picker.rootView.findViewById(R.id.tvSubmit));

        assertEquals(dialog.getString(R.string.perfect_information_duedate_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(0, dialog.dueDate);
    }

    @Test
    public void withoutADateNextAsksForIt() {
        SetExpectedBottomDialogFragment dialog = DialogHost.show(new SetExpectedBottomDialogFragment());
        dialog.setListener(due -> {
            throw new AssertionError("no due date was set");
        });

        DialogHost.tap(dialog.rootView.findViewById(R.id.btVerifyNext));

        assertEquals(dialog.getString(R.string.perfect_information_please_set_childbirth), ShadowToast.getTextOfLatestToast());
        assertTrue(DialogHost.isShowing(dialog));
    }

    @Test
    public void aPickedDueDateAlsoShowsTheLastPeriod() {
        ExpectedFragmentBottomDialogFragment dialog = DialogHost.show(new ExpectedFragmentBottomDialogFragment());
        AtomicLong confirmed = new AtomicLong();
        dialog.setListener(confirmed::set);

        DialogHost.tap(dialog.estimateLayout);
        ChildbirthCalculatorBottomDialogFragment picker = calculator(dialog);
        long inHundredDays = DateUtils.getNextDayDate(startOfToday(), 100);
        picker.picker.setSelectedDate(DateUtils.getYear(inHundredDays), DateUtils.getMonth(inHundredDays), DateUtils.getDay(inHundredDays));
        DialogHost.tap(picker.rootView.findViewById(R.id.tvSubmit));
        DialogHost.tap(dialog.rootView.findViewById(R.id.btVerifyNext));

        assertEquals(100, days(startOfToday(), confirmed.get()));
        assertEquals(DateUtils.longToStringY(DateUtils.getNextDayDate(inHundredDays, -280)), dialog.lastMenstruationView.getText().toString());
    }

    @Test
    public void aPickedBirthdayIsPassedOnAndClosesThePicker() {
        ChildbirthCalculatorBottomDialogFragment dialog = DialogHost.show(new ChildbirthCalculatorBottomDialogFragment(2));
        AtomicReference<Date> picked = new AtomicReference<>();
        dialog.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                picked.set(date);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.picker.setSelectedDate(2020, Calendar.MARCH, 15);

        DialogHost.tap(dialog.rootView.findViewById(R.id.tvSubmit));

        assertEquals("2020-03-15", DateUtils.longToStringY(picked.get().getTime()));
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void aGestationalWeekAndDayGiveTheDueDate() {
        GestationalWeekDialogFragment dialog = DialogHost.show(new GestationalWeekDialogFragment());
        AtomicReference<Date> dueDate = new AtomicReference<>();
        dialog.setDateListener(new GestationalWeekDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date, int week, int day) {
                dueDate.set(date);
            }

            @Override
            public void cancel() {
            }
        });
        WheelView weekWheel = dialog.rootView.findViewById(R.id.week);
        WheelView dayWheel = dialog.rootView.findViewById(R.id.day);
        weekWheel.onItemSelectedListener.onItemSelected(12);
        dayWheel.onItemSelectedListener.onItemSelected(3);

        DialogHost.tap(dialog.rootView.findViewById(R.id.tvSubmit));

        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_YEAR, 280 - (12 * 7 + 3));
        assertEquals(DateUtils.longToStringY(expected.getTimeInMillis()), DateUtils.longToStringY(dueDate.get().getTime()));
    }

    @Test
    public void aWeekFromARangeStartingAt30GivesTheDueDateOfThatWeek() {
        GestationalWeekDialogFragment dialog = new GestationalWeekDialogFragment();
        dialog.setWeekRange(30, 42);
        DialogHost.show(dialog);
        AtomicReference<Date> dueDate = new AtomicReference<>();
        AtomicLong pickedWeek = new AtomicLong(-1);
        dialog.setDateListener(new GestationalWeekDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date, int week, int day) {
                dueDate.set(date);
                pickedWeek.set(week);
            }

            @Override
            public void cancel() {
            }
        });
        WheelView weekWheel = dialog.rootView.findViewById(R.id.week);
        WheelView dayWheel = dialog.rootView.findViewById(R.id.day);
        weekWheel.onItemSelectedListener.onItemSelected(8);
        dayWheel.onItemSelectedListener.onItemSelected(3);

        DialogHost.tap(dialog.rootView.findViewById(R.id.tvSubmit));

        // the wheel's 9th row is week 38; the screens label it 30 + the week handed back
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_YEAR, 280 - (38 * 7 + 3));
        assertEquals(DateUtils.longToStringY(expected.getTimeInMillis()), DateUtils.longToStringY(dueDate.get().getTime()));
        assertEquals(8, pickedWeek.get());
    }
}
