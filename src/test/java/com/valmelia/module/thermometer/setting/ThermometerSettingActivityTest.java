package com.valmelia.module.thermometer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.model.event.SettingEvent;
import com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ThermometerLocalStateStore;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.luckbaby.host.Touch;

/**
 * The temperature alarm settings: each change is stored at once, the thresholds keep their order,
 * and leaving the screen tells the monitor the whole set.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ThermometerSettingActivity settings;
    private SettingEvent posted;

    @Subscribe
    public void onSetting(SettingEvent event) {
        posted = event;
    }

    @Before
    public void open() {
        EventBus.getDefault().register(this);
        ARouter.getInstance().build("/thermometer/setting_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerSettingActivity.class.getName(), started.getComponent().getClassName());
        settings = Robolectric.buildActivity(ThermometerSettingActivity.class, started).setup().get();
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aThresholdStepIsStoredAndReportedOnLeaving() {
        Touch.tap(settings.binding.ivLowPlus);
        Touch.tap(settings.binding.switchLowAlarm);

        assertEquals(3510, ThermometerLocalStateStore.updateValueLow(3500));
        assertEquals(1, ThermometerLocalStateStore.updateOnOffLow(0));
        assertEquals("35.1" + settings.getString(R.string.unit_c), settings.binding.tvLowValue.getText().toString());

        settings.finish();
        assertEquals(3510, posted.getValueLow());
        assertEquals(1, posted.getOnOffLow());
        assertEquals(3730, posted.getHeatLow());
    }

    @Test
    public void aStepThatWouldPassTheNextThresholdIsRefused() {
        ThermometerLocalStateStore.setHeatLow(3740);
        ThermometerLocalStateStore.setValueLow(3730);
        settings = Robolectric.buildActivity(ThermometerSettingActivity.class).setup().get();

        Touch.tap(settings.binding.ivLowPlus);

        assertEquals(3730, ThermometerLocalStateStore.updateValueLow(3500));
    }

    @Test
    public void eachRowOpensItsChoicesAndShowsTheOneChosen() {
        Touch.tap(settings.binding.unitLayout);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);
        Touch.tap(settings.binding.tdLayout);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 2);
        Touch.tap(settings.binding.llAlarmInterval);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 4);
        Touch.tap(settings.binding.llAlarmWay);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 2);

        assertEquals(settings.getString(R.string.temperature_unit_f), settings.binding.tvUnit.getText().toString());
        assertEquals("0.3", settings.binding.tvTD.getText().toString());
        assertEquals("5" + settings.getString(R.string.unit_minute), settings.binding.tvAlarmInterval.getText().toString());
        assertEquals(settings.getString(R.string.alarm_way_bell) + "+" + settings.getString(R.string.alarm_way_vibrate), settings.binding.tvAlarmWay.getText().toString());
    }

    @Test
    public void theAlarmWayIsStoredByItsCode() {
        Touch.tap(settings.binding.tvAlarmWayVibrate);

        assertEquals(1, ThermometerLocalStateStore.updateAlarmWay(0));
        assertEquals(settings.getString(R.string.alarm_way_vibrate), settings.binding.tvAlarmWay.getText().toString());
        assertFalse(settings.isFinishing());
    }
}
