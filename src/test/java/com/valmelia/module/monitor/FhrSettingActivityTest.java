package com.valmelia.module.monitor;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.monitor.ui.activity.fhrsetting.FhrSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.SettingsLimits;

/**
 * The fetal-heart finding algorithm settings: a chosen value is stored and read back by the
 * finder; a "good" share below the "normal" share is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FhrSettingActivityTest {
    private final DeviceServer server = new DeviceServer();
    private FhrSettingActivity settings;

    @Before
    public void open() throws Exception {
        server.start();
        ARouter.getInstance().build("/monitor/fetal_heart_setting_activity").navigation();
        settings = DeviceServer.open(FhrSettingActivity.class);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void aChosenMonitoringTimeIsStored() {
        DeviceServer.tap(settings.binding.llMonitorTime);
        DeviceServer.choose(settings, "FhrSettingChoiceDialog", 12);

        assertEquals(15, SettingsLimits.getPeriodMinutes());
        assertEquals(settings.monitorTimeOptions.get(12).getTitle(), settings.binding.tvMonitorTime.getText().toString());
    }

    @Test
    public void aGoodShareBelowTheNormalShareIsRefused() {
        DeviceServer.tap(settings.binding.llNiceFhr);
        // 50 %, below the default normal share of 80 %.
        DeviceServer.choose(settings, "FhrSettingChoiceDialog", 5);

        assertEquals(settings.getString(com.valmelia.module.widget.R.string.find_fhr_setting_nice_fhr_reject), ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsLimits.DEFAULT_NICE_FHR, SettingsLimits.getRangeLow());
    }
}
