package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity;
import com.valmelia.module.device.ui.activity.qr.QrCodeActivity;
import com.valmelia.module.device.ui.activity.update.UpdateDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.config.ConfigRepository;

/**
 * Asking for a replacement device: the new device's number comes from the QR scanner, a reason is
 * typed, and the request opens the new lease record. No number, no request.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDeviceActivityTest {
    private final DeviceServer server = new DeviceServer();
    private UpdateDeviceActivity update;

    @Before
    public void open() throws Exception {
        server.start();
        // The replacement reasons the app keeps from its config (dictionary 4).
        ConfigRepository.setDictionaryVersions(new Gson().fromJson("[{\"id\":4,\"dictionaries\":[{\"name\":\"Broken screen\"},{\"name\":\"No signal\"}]}]",
                new TypeToken<List<DictionaryVersionsBean>>() { }.getType()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DeviceBean device = new DeviceBean();
        device.setDeviceNo("LC2024001");
        ARouter.getInstance().build("/device/update_device_activity").withSerializable("DeviceBean", device).navigation();
        update = DeviceServer.open(UpdateDeviceActivity.class);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void theScannedNewDeviceIsRequestedWithTheReason() {
        DeviceServer.tap(update.binding.contentLayout);
        ShadowActivity.IntentForResult scan = shadowOf(update).getNextStartedActivityForResult();
        assertEquals(QrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertTrue(scan.intent.getBooleanExtra("isGoneRound", false));
        shadowOf(update).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("QrCode", "LC2024009"));
        assertEquals("LC2024009", update.binding.newDeviceNameText.getText().toString());

        server.on("/user/device/replace", "{\"recordId\":9}");
        update.binding.editText.setText("screen broken");
        DeviceServer.tap(update.binding.confirmButton);
        DeviceServer.deliver();

        String body = server.bodies.get(server.paths.indexOf("POST /user/device/replace"));
        assertTrue(body.contains("\"deviceName\":\"LC2024001\""));
        assertTrue(body.contains("\"newDeviceName\":\"LC2024009\""));
        assertTrue(body.contains("\"reasons\":\"screen broken\""));
        Intent details = DeviceServer.started();
        assertEquals(DeviceDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(9, details.getIntExtra("recordId", 0));
    }

    @Test
    public void withoutANewDeviceNothingIsSent() {
        update.binding.editText.setText("screen broken");
        DeviceServer.tap(update.binding.confirmButton);
        DeviceServer.deliver();

        assertEquals(update.getString(R.string.tips_update_device_no_device), ShadowToast.getTextOfLatestToast());
        assertFalse(server.paths.contains("POST /user/device/replace"));
    }
}
