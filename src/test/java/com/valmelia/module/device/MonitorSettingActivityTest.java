package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.device.ui.activity.settingmonitor.MonitorSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.DeviceSettingAccessor;

/**
 * The monitoring settings: switching automatic monitoring on asks for its length and stores it;
 * the real-time alarm can't be switched on unless the hospital allows real-time monitoring.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorSettingActivityTest {
    private final DeviceServer server = new DeviceServer();
    private MonitorSettingActivity settings;

    @Before
    public void open() throws Exception {
        server.start();
        ARouter.getInstance().build("/device/monitor_setting_activity").navigation();
        settings = DeviceServer.open(MonitorSettingActivity.class);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void automaticMonitoringStoresTheChosenLength() {
        DeviceServer.tap(settings.binding.switch1);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);

        assertEquals(2, DeviceSettingAccessor.getAutoTimeOrDefault(0));
        assertEquals(1810, DeviceSettingAccessor.getMonitoringTheLengthOrDefault(0));
        assertEquals(settings.monitorOptions.get(1).getName(), settings.binding.tvContent3.getText().toString());

        DeviceServer.tap(settings.binding.llType3);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 2);
        assertEquals(2410, DeviceSettingAccessor.getMonitoringTheLengthOrDefault(0));
    }

    @Test
    public void theMonitoringWayIsChosenFromItsRow() {
        DeviceServer.tap(settings.binding.llType2);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);

        assertEquals(1, DeviceSettingAccessor.getFmCountOrDefault(0));
        assertEquals(settings.typeOptions.get(1).getName(), settings.binding.tvContent2.getText().toString());
    }

    @Test
    public void theAlarmStaysOffWithoutTheHospitalsRealTimeMonitoring() {
        DeviceServer.tap(settings.binding.switch2);
        DeviceServer.deliver();

        assertFalse(settings.binding.switch2.isChecked());
        assertEquals(0, DeviceSettingAccessor.getOnlineStatusOrDefault(0));
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"));
    }
}
