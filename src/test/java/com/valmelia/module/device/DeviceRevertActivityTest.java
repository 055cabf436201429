package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity;
import com.valmelia.module.device.ui.activity.revert.DeviceRevertActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Returning a device and asking for the deposit back: a device that needs no checks is returned
 * as the screen opens; a refund shows the device the server holds, and a ticked objection needs
 * a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRevertActivityTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private DeviceRevertActivity open(int title, String deviceJson) {
        DeviceBean device = new Gson().fromJson(deviceJson, DeviceBean.class);
        ARouter.getInstance().build("/device/device_revert_activity")
                .withInt("TitleText", title).withSerializable("DeviceBean", device).navigation();
        DeviceRevertActivity revert = DeviceServer.open(DeviceRevertActivity.class);
        DeviceServer.settle();
        return revert;
    }

    @Test
    public void aDeviceWithoutChecksIsReturnedAtOnceAndItsRecordOpens() {
        server.on("/user/device/return", "{\"changeRecordId\":55}");
        DeviceRevertActivity revert = open(R.string.title_device_revert_text, "{\"deviceNo\":\"LC2024001\",\"type\":2}");

        assertTrue(server.bodies.get(server.paths.indexOf("POST /user/device/return")).contains("\"deviceSN\":\"LC2024001\""));
        Intent details = DeviceServer.started();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(55, details.getIntExtra("recordId", 0));
        assertTrue(revert.isFinishing());
    }

    @Test
    public void aRefundShowsTheDeviceAndAnObjectionNeedsAReason() {
        server.on("/user/device/deposit/return", "{\"deviceInfo\":{\"deviceSN\":\"LC2024001\",\"deviceDeposit\":200},\"realHasLateFee\":false}");
        DeviceRevertActivity revert = open(R.string.title_device_revert_money_text, "{\"deviceNo\":\"LC2024001\",\"type\":1}");
        assertEquals("LC2024001", revert.binding.contentText1.getText().toString());
        assertEquals(View.VISIBLE, revert.binding.layoutSection1.getVisibility());

        DeviceServer.tap(revert.binding.selectLayout);
        assertEquals(View.VISIBLE, revert.binding.editText.getVisibility());
        DeviceServer.tap(revert.binding.confirmButton);
        DeviceServer.deliver();

        assertEquals(revert.getString(R.string.device_revert_edit_hint_text2), ShadowToast.getTextOfLatestToast());
        assertFalse(server.paths.contains("POST /user/device/deposit/return/confirm"));
    }
}
