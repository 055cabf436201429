package com.valmelia.module.thermometer.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.activity.qr.TempQrCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Scanning the base's QR code: a decoded code goes back to the caller, an empty one keeps the
 * scanner open.
 */
@RunWith(RobolectricTestRunner.class)
public class TempQrCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TempQrCodeActivity qr;

    @Before
    public void open() {
        ARouter.getInstance().build("/thermometer/qr_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TempQrCodeActivity.class.getName(), started.getComponent().getClassName());
        qr = Robolectric.buildActivity(TempQrCodeActivity.class, started).setup().get();
    }

    @Test
    public void aDecodedCodeGoesBackToTheCaller() {
        qr.onScanResultCallback(new Result("0A1BFF334455", null, null, BarcodeFormat.QR_CODE));

        assertTrue(qr.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        assertEquals("0A1BFF334455", shadowOf(qr).getResultIntent().getStringExtra("QrCode"));
    }

    @Test
    public void anEmptyCodeKeepsTheScannerOpen() {
        qr.onScanResultCallback(new Result("", null, null, BarcodeFormat.QR_CODE));

        assertFalse(qr.isFinishing());
        assertEquals(qr.getString(R.string.tips_qr_result_empty), ShadowToast.getTextOfLatestToast());
    }
}
