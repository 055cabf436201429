package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.module.device.ui.activity.apply.DeviceApplyActivity;
import com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity;
import com.valmelia.module.device.ui.activity.record.DeviceRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Applying for a device from the hospital the QR code named: the application opens its record;
 * when the server creates none, the list of records opens instead. A refusal keeps the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceApplyActivityTest {
    private final DeviceServer server = new DeviceServer();
    private DeviceApplyActivity apply;

    @Before
    public void open() throws Exception {
        server.start();
        HospitalInfoBean hospital = new Gson().fromJson("{\"id\":12,\"name\":\"City Hospital\"}", HospitalInfoBean.class);
        ARouter.getInstance().build("/device/device_apply_activity").withSerializable("HospitalInfoBean", hospital).navigation();
        apply = DeviceServer.open(DeviceApplyActivity.class);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void theApplicationOpensItsRecord() {
        assertEquals("City Hospital", apply.binding.tvContent.getText().toString());
        server.on("/user/device/receive", "{\"recordId\":21}");
        DeviceServer.tap(apply.binding.tvBtn);
        DeviceServer.deliver();

        assertEquals("{\"hospitalId\":12}", server.bodies.get(server.paths.indexOf("POST /user/device/receive")));
        Intent details = DeviceServer.started();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(21, details.getIntExtra("recordId", 0));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void withoutANewRecordTheRecordsOpen() {
        server.on("/user/device/receive", "{\"recordId\":0}");
        DeviceServer.tap(apply.binding.tvBtn);
        DeviceServer.deliver();

        assertEquals(DeviceRecordActivity.class.getName(), DeviceServer.started().getComponent().getClassName());
    }

    @Test
    public void aRefusalKeepsTheScreen() {
        server.refuse("/user/device/receive", 500, "busy");
        DeviceServer.tap(apply.binding.tvBtn);
        DeviceServer.deliver();

        assertFalse(apply.isFinishing());
    }
}
