package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.module.device.ui.activity.activation.DeviceActivationActivity;
import com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity;
import com.valmelia.module.widget.ui.dialog.SetExpectedBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Activating a rented device: the screen shows the lease the server reports for the scanned
 * number; confirming activates it and opens the lease details. A due date the server doesn't hold
 * is asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivationActivityTest {
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private DeviceActivationActivity open(String infoJson) {
        server.on("/user/device/activate", infoJson);
        DeviceActivationBean scanned = new Gson().fromJson("{\"deviceSN\":\"LC2024001\"}", DeviceActivationBean.class);
        ARouter.getInstance().build("/device/activation_activity").withSerializable("DeviceActivationBean", scanned).navigation();
        DeviceActivationActivity activation = DeviceServer.open(DeviceActivationActivity.class);
        DeviceServer.deliver();
        return activation;
    }

    @Test
    public void confirmingActivatesTheDeviceAndOpensItsLease() {
        DeviceActivationActivity activation = open("{\"deviceSN\":\"LC2024001\",\"dueDateIsNormal\":true,\"hospitalName\":\"City Hospital\",\"deviceDeposit\":200}");
        assertEquals("City Hospital", activation.binding.tvHospitalName.getText().toString());

        server.on("/user/device/activate/confirm", "{\"recordId\":7}");
        DeviceServer.tap(activation.binding.llSelect);
        DeviceServer.tap(activation.binding.tvBtn);
        DeviceServer.deliver();

        assertTrue(server.bodies.get(server.paths.indexOf("POST /user/device/activate/confirm")).contains("LC2024001"));
        Intent details = DeviceServer.started();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("recordId", 0));
        assertTrue(activation.isFinishing());
    }

    @Test
    public void withoutADueDateTheDateIsAskedForFirst() {
        DeviceActivationActivity activation = open("{\"deviceSN\":\"LC2024001\",\"dueDateIsNormal\":false,\"hospitalName\":\"City Hospital\"}");

        DeviceServer.tap(activation.binding.tvBtn);
        DeviceServer.deliver();

        assertFalse(server.paths.contains("POST /user/device/activate/confirm"));
        assertTrue(activation.getSupportFragmentManager().findFragmentByTag("SetExpectedDialogFragment") instanceof SetExpectedBottomDialogFragment);
    }
}
