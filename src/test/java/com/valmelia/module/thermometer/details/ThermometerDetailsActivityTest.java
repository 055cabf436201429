package com.valmelia.module.thermometer.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.room.ThermometerDatabase;
import com.valmelia.module.thermometer.ui.activity.care.AddCareRecordActivity;
import com.valmelia.module.thermometer.ui.activity.details.ThermometerDetailsActivity;
import com.valmelia.module.thermometer.ui.activity.horizontal.ThermometerHorizontalActivity;
import com.valmelia.module.widget.widget.thermometer.BubbleDrawer;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.monitor3.ThermometerRecorder;
import com.valmelia.luckbaby.host.Touch;

/**
 * The details of a temperature record kept on the phone: its peak, lowest value and length, and
 * its curve, also in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerDetailsActivityTest {
    private static final long START = 1700000000000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void record() {
        TempBaseBean base = new TempBaseBean();
        base.setUserId(7);
        base.setBabyId(3);
        base.setStartTime(START);
        ThermometerRecorder recorder = new ThermometerRecorder(app, base, new BabyInfoBean());
        recorder.addTemperatureData(3650);
        recorder.addTemperatureData(3810);
        recorder.addTemperatureData(3700);
    }

    @After
    public void closeDatabase() {
        ThermometerDatabase.getInstance(app).close();
        ThermometerDatabase.instance = null;
    }

    private ThermometerDetailsActivity open() {
        TempRecordBean record = new TempRecordBean();
        record.setStartTime(START);
        return open(record);
    }

    private ThermometerDetailsActivity open(TempRecordBean record) {
        ARouter.getInstance().build("/thermometer/details_activity").withSerializable("Model", record).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerDetailsActivity.class.getName(), started.getComponent().getClassName());
        ThermometerDetailsActivity details = Robolectric.buildActivity(ThermometerDetailsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    @Test
    public void theStoredRecordIsSummed() {
        ThermometerDetailsActivity details = open();

        String unit = details.getString(R.string.unit_c);
        assertEquals("38.1" + unit, details.binding.tvContentMax.getText().toString());
        assertEquals("36.5" + unit, details.binding.tvContentMin.getText().toString());
        assertEquals(3, details.localRecord.getData().size());
        assertEquals(3, details.binding.thermometerView.thermometerView.getValues().size());
    }

    @Test
    public void addingCareOpensTheCareForm() {
        ThermometerDetailsActivity details = open();

        Touch.tap(details.binding.llAdd);

        assertEquals(AddCareRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLandscapeViewShowsTheRecordsPeak() {
        ThermometerDetailsActivity details = open();

        Touch.tap(details.binding.ivHorizontal);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerHorizontalActivity.class.getName(), started.getComponent().getClassName());
        ThermometerHorizontalActivity landscape = Robolectric.buildActivity(ThermometerHorizontalActivity.class, started).setup().get();

        assertEquals("38.1", landscape.binding.tvMax.getText().toString());
    }

    @Test
    public void theShareSheetsPhoneItemOpensTheShareByNumber() {
        ThermometerDetailsActivity details = open();

        Touch.tap(details.findViewById(R.id.img_right_btn));
        shadowOf(Looper.getMainLooper()).idle();
        com.valmelia.module.thermometer.ui.dialog.ThermometerRecordShareDialog sheet = (com.valmelia.module.thermometer.ui.dialog.ThermometerRecordShareDialog)
                details.getSupportFragmentManager().findFragmentByTag("ThermometerRecordShareDialog");
        Touch.tap(sheet.getView().findViewById(R.id.tvPhone));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(com.valmelia.module.thermometer.ui.activity.share.ThermometerShareActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        org.junit.Assert.assertFalse(sheet.isAdded());
    }

    /** °F, chosen on the thermometer settings screen. */
    private void chooseFahrenheit() {
        ARouter.getInstance().build("/thermometer/setting_activity").navigation();
        com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity settings = Robolectric.buildActivity(
                com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.unitLayout);
        com.valmelia.module.device.DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);
    }

    @Test
    public void thePeakShowsInTheUnitChosenInTheSettings() {
        chooseFahrenheit();

        ThermometerDetailsActivity details = open();

        assertEquals("100.6" + details.getString(R.string.unit_f), details.binding.tvContentMax.getText().toString());
    }

    @Test
    public void theCurvesBubbleShowsTheUnitChosenInTheSettings() {
        chooseFahrenheit();
        ThermometerDetailsActivity details = open();
        ThermometerView curve = details.binding.thermometerView.thermometerView;
        String[] bubble = new String[1];
        curve.bubbleDrawer = new BubbleDrawer(details, 100, 50) {
            @Override
            public void draw(Canvas canvas, float x, float y, ArrowDirection direction, String text) {
                bubble[0] = text;
            }
        };

        // a touch on the curve past its last sample, 37.0 °C
        Touch.tap(curve);
        curve.draw(new Canvas(Bitmap.createBitmap(curve.getWidth(), curve.getHeight(), Bitmap.Config.ARGB_8888)));

        assertTrue(bubble[0], bubble[0].contains("98.6" + details.getString(R.string.unit_f)));
    }

    @Test
    public void theShareSheetShowsTheBabysAgeInYearsAndTheMonthsSince() {
        BabyInfoBean baby = new BabyInfoBean();
        baby.setBirthday(System.currentTimeMillis() - 400L * 24 * 3600 * 1000);
        TempRecordBean record = new TempRecordBean();
        record.setStartTime(START);
        record.setChild(baby);
        ThermometerDetailsActivity details = open(record);

        Touch.tap(details.findViewById(R.id.img_right_btn));
        shadowOf(Looper.getMainLooper()).idle();
        com.valmelia.module.thermometer.ui.dialog.ThermometerRecordShareDialog sheet = (com.valmelia.module.thermometer.ui.dialog.ThermometerRecordShareDialog)
                details.getSupportFragmentManager().findFragmentByTag("ThermometerRecordShareDialog");

        // 400 days: one year and the 35 days after it
        assertEquals(details.getString(R.string.choice_monitor_baby_year, 1, 1), sheet.binding.ageText.getText().toString());
    }
}
