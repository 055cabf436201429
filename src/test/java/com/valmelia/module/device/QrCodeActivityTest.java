package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.Result;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.device.ui.activity.activation.DeviceActivationActivity;
import com.valmelia.module.device.ui.activity.qr.QrCodeActivity;
import com.valmelia.module.picture.ui.activity.picker.PicturePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The QR scanner (no camera here: a decoded text is delivered the way the scanner delivers it,
 * through onScanResultCallback) routes a device number to its activation, a login code to the
 * QR login, and shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {
    private final DeviceServer server = new DeviceServer();
    private QrCodeActivity scanner;

    @Before
    public void open() throws Exception {
        server.start();
        // The user lets the scanner use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ARouter.getInstance().build("/device/qr_code_activity").navigation();
        scanner = DeviceServer.open(QrCodeActivity.class);
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private void scan(String text) {
        scanner.onScanResultCallback(new Result(text, null, null, null));
        DeviceServer.deliver();
    }

    @Test
    public void aScannedDeviceNumberOpensItsActivation() {
        server.on("/user/device/activate", "{\"deviceSN\":\"LC2024001\",\"dueDateIsNormal\":true,\"hospitalName\":\"City\",\"deviceDeposit\":200}");
        scan("LC2024001");

        assertEquals("LC2024001", server.last("/user/device/activate").getRequestUrl().queryParameter("deviceSn"));
        Intent activation = DeviceServer.started();
        assertEquals(DeviceActivationActivity.class.getName(), activation.getComponent().getClassName());
        DeviceActivationBean bean = (DeviceActivationBean) activation.getSerializableExtra("DeviceActivationBean");
        assertEquals("City", bean.getHospitalName());
    }

    @Test
    public void aLoginCodeAsksTheServerAboutItsToken() {
        server.on("/user/scan/code", "{\"uuid\":\"ab12\"}");
        scan("login-ab12");

        assertEquals("ab12", server.last("/user/scan/code").getRequestUrl().queryParameter("uuid"));
        assertEquals("0", server.last("/user/scan/code").getRequestUrl().queryParameter("state"));
    }

    @Test
    public void aDeviceWithAnUnpaidDepositGetsTheServiceTipsInsteadOfAnActivation() {
        server.refuse("/user/device/activate", 12080, "unpaid");
        scan("LC2024002");

        assertNull(DeviceServer.started());
        Fragment tips = scanner.getSupportFragmentManager().getFragments().get(0);
        assertTrue(tips instanceof TipsContentDialogFragment);
    }

    @Test
    public void aCodeIsReadFromAPictureOfTheAlbumOrTheScannerIsClosed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DeviceServer.tap(scanner.findViewById(R.id.ivPic));
        assertEquals(PicturePickerActivity.class.getName(), DeviceServer.started().getComponent().getClassName());

        DeviceServer.tap(scanner.findViewById(R.id.ivClose));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aDeviceNumberTypedByHandOpensItsActivation() {
        server.on("/user/device/activate", "{\"deviceSN\":\"LC2024003\",\"dueDateIsNormal\":true,\"hospitalName\":\"City\",\"deviceDeposit\":200}");
        DeviceServer.tap(scanner.findViewById(R.id.ivManual));
        DeviceServer.deliver();
        View code = scanner.getSupportFragmentManager().findFragmentByTag("ActivateCodeDialogFragment").getView();
        ((EditText) code.findViewById(R.id.et)).setText("LC2024003");
        DeviceServer.tap(code.findViewById(R.id.btn));
        DeviceServer.deliver();

        assertEquals("LC2024003", server.last("/user/device/activate").getRequestUrl().queryParameter("deviceSn"));
        assertEquals(DeviceActivationActivity.class.getName(), DeviceServer.started().getComponent().getClassName());
    }

    @Test
    public void aHospitalLinkWithAnUnclosedBraceLeavesTheScannerOpen() {
        scan("http://h.example/hosp/{H01");

        assertNull(DeviceServer.started());
        assertTrue(!scanner.isFinishing());
    }
}
