package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.module.device.ui.activity.settingfactory.FactorySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;

/**
 * The monitor's factory settings: every switch and choice is stored as soon as it is made, and
 * shown again the next time the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorySettingActivityTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
        // The hospital the user is bound to, as the app keeps it from its config.
        ConfigRepository.setHospitalInfo(new Gson().fromJson("{\"id\":12,\"fetalRealtimeMonitorState\":false}", HospitalInfoBean.class));
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private FactorySettingActivity open() {
        ARouter.getInstance().build("/device/factory_setting_activity").navigation();
        return DeviceServer.open(FactorySettingActivity.class);
    }

    @Test
    public void switchesAndChoicesAreStoredAtOnce() {
        FactorySettingActivity settings = open();
        DeviceServer.tap(settings.binding.swAfm);
        assertEquals(1, DeviceSettingAccessor.getAfmStatusOrDefault(0));

        DeviceServer.tap(settings.binding.llType11);
        DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 2);
        assertEquals(2, DeviceSettingAccessor.getAlarmVolumeOrDefault(0));
        assertEquals(settings.alarmVolumeItems.get(2).getName(), settings.binding.tvAlarmVolume.getText().toString());

        FactorySettingActivity again = open();
        assertEquals(true, again.binding.swAfm.isChecked());
        assertEquals(settings.alarmVolumeItems.get(2).getName(), again.binding.tvAlarmVolume.getText().toString());
    }
}
