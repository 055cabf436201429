package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.DeviceInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.device.ui.activity.deviceinfo.DeviceInfoActivity;
import com.valmelia.module.device.ui.activity.mydevice.MyDeviceActivity;
import com.valmelia.module.device.ui.activity.qr.QrCodeActivity;
import com.valmelia.module.device.ui.activity.settingfactory.FactorySettingActivity;
import com.valmelia.module.widget.ui.dialog.EditDrawerBottomDialogFragment;
import com.valmelia.module.device.ui.activity.revert.DeviceRevertActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.DeviceInfoStore;

/**
 * My devices: the bound monitor comes from the server, with the other device kinds below it. Its
 * return starts from the return information the server holds; its details show what the monitor
 * last reported. Without a bound monitor, the actions lead to binding one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceActivityTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private MyDeviceActivity open(String deviceJson) {
        server.on("/user/device/info", deviceJson);
        ARouter.getInstance().build("/device/my_device_activity").navigation();
        MyDeviceActivity devices = DeviceServer.open(MyDeviceActivity.class);
        DeviceServer.settle();
        return devices;
    }

    private static View monitorRow(MyDeviceActivity devices, int id) {
        RecyclerView list = devices.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void theBoundMonitorIsReturnedFromItsRow() {
        MyDeviceActivity devices = open("{\"deviceNo\":\"LC2024001\",\"deviceName\":\"Monitor\"}");
        assertEquals(4, devices.binding.recyclerView.getAdapter().getItemCount());

        server.on("/user/device/return-code/deposit/return", "{\"recordId\":0}");
        DeviceServer.tap(monitorRow(devices, R.id.tvReturn));
        DeviceServer.deliver();

        Intent revert = DeviceServer.started();
        assertEquals(DeviceRevertActivity.class.getName(), revert.getComponent().getClassName());
        assertEquals(R.string.title_device_revert_text, revert.getIntExtra("TitleText", 0));
    }

    @Test
    public void theMonitorsDetailsShowWhatItLastReported() {
        DeviceInfoStore.setDeviceInfo(new Gson().fromJson("{\"deviceName\":\"LC-F9\",\"deviceVersion\":\"2.1\"}", DeviceInfoBean.class));
        MyDeviceActivity devices = open("{\"deviceNo\":\"LC2024001\",\"deviceName\":\"Monitor\"}");

        DeviceServer.tap(monitorRow(devices, R.id.tvDeviceInfo));
        DeviceInfoActivity info = DeviceServer.open(DeviceInfoActivity.class);

        assertEquals("LC-F9", info.binding.tvContent1.getText().toString());
        assertEquals("2.1", info.binding.tvContent2.getText().toString());
    }

    @Test
    public void withoutABoundMonitorTheActionLeadsToBindingOne() {
        MyDeviceActivity devices = open("null");

        DeviceServer.tap(monitorRow(devices, R.id.tvReturn));
        DeviceServer.deliver();
        TipsContentDialogFragment bind = (TipsContentDialogFragment) devices.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        DeviceServer.tap(bind.confirmView);

        assertTrue(server.paths.indexOf("GET /user/device/return-code/deposit/return") < 0);
        assertEquals(QrCodeActivity.class.getName(), DeviceServer.started().getComponent().getClassName());
    }

    @Test
    public void theFactorySettingsOpenWithTheirPassword() {
        MyDeviceActivity devices = open("{\"deviceNo\":\"LC2024001\",\"deviceName\":\"Monitor\"}");

        DeviceServer.tap(monitorRow(devices, R.id.tvFactorySetting));
        DeviceServer.deliver();
        EditDrawerBottomDialogFragment password = (EditDrawerBottomDialogFragment) devices.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        password.editText.setText("123456");
        DeviceServer.tap(password.confirmView);

        assertEquals(FactorySettingActivity.class.getName(), DeviceServer.started().getComponent().getClassName());
    }
}
