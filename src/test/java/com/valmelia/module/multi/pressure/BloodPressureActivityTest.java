package com.valmelia.module.multi.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.MeasurementResult;
import com.valmelia.module.multi.ui.activity.pressure.BloodPressureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import api.ServerStandIn;
import app.config.UserManager;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The blood-pressure meter screen, opened by its route: a finished measurement from the meter is
 * shown and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private BloodPressureActivity openScreen() {
        ARouter.getInstance().build("/multi/bluetooth_conn_measure_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BloodPressureActivity.class.getName(), started.getComponent().getClassName());
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aMeasurementIsShownAndUploaded() throws InterruptedException {
        server.answer("{\"sys\":\"120\",\"dia\":\"80\",\"pr\":\"72\"}");
        BloodPressureActivity screen = openScreen();

        screen.bluetoothCallback.onMeasureResult(new MeasurementResult(120, 80, 72));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("120", screen.binding.tvPressure.getText().toString());
        assertEquals("80", screen.binding.tvDia.getText().toString());
        assertEquals("72", screen.binding.tvPulse.getText().toString());
        RecordedRequest upload = server.server.takeRequest();
        assertEquals("/monitor/record/blood/pressure/save", upload.getPath());
        assertTrue(upload.getBody().readUtf8().contains("\"sys\":\"120\""));
        assertEquals(screen.getString(R.string.upload_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoMeterInReachTheScreenSaysNoneWasFound() {
        BloodPressureActivity screen = openScreen();

        assertEquals(screen.getString(R.string.device_no_found), screen.binding.tvStatus.getText().toString());
    }

    @Test
    public void inKpaTheMillimetresOfMercuryAreConverted() {
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("unit", 0).commit();
        server.answer("null");
        BloodPressureActivity screen = openScreen();

        // 120 mmHg * 4 / 3 = 160 tenths of a kPa; 80 mmHg gives 106.
        screen.bluetoothCallback.onMeasureResult(new MeasurementResult(120, 80, 72));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("16.0", screen.binding.tvPressure.getText().toString());
        assertEquals("10.6", screen.binding.tvDia.getText().toString());
        // The finished reading is labelled as the systolic pressure, as in mmHg.
        assertEquals(screen.getString(R.string.sys), screen.binding.tvPressureLabel.getText().toString());
    }

    @Test
    public void aRefusedUploadShowsTheServersMessage() {
        server.refuse(500, "save failed");
        BloodPressureActivity screen = openScreen();

        screen.bluetoothCallback.onMeasureResult(new MeasurementResult(120, 80, 72));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("save failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startBeginsMonitoringAndAgainStopsIt() {
        BloodPressureActivity screen = openScreen();

        Touch.tap(screen.binding.btn);
        assertEquals(screen.getString(R.string.stop_monitoring), screen.binding.btn.getText().toString());
        assertEquals("---", screen.binding.tvPulse.getText().toString());
        Touch.tap(screen.binding.btn);
        assertEquals(screen.getString(R.string.start_monitoring), screen.binding.btn.getText().toString());
    }
}
