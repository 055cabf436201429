package com.valmelia.module.thermometer.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.thermometer.ui.activity.addBaby.AddBabyActivity;
import com.valmelia.module.thermometer.ui.activity.monitor.ThermometerMonitorActivity;
import com.valmelia.module.thermometer.ui.activity.search.ThermometerSearchDeviceActivity;
import com.valmelia.module.thermometer.ui.fragment.search.ThermometerSearchDeviceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;

import api.ServerStandIn;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * The thermometer's own device search: the babies come from the server, a thermometer found in the
 * scan is listed, and tapping it opens monitoring for the chosen baby.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerSearchDeviceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private String babies;

    @Before
    public void phone() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = request.getPath().startsWith("/user/child/list") ? babies : "{}";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private ThermometerSearchDeviceFragment open() {
        ARouter.getInstance().build("/thermometer/search_device_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerSearchDeviceActivity.class.getName(), started.getComponent().getClassName());
        ThermometerSearchDeviceActivity search = Robolectric.buildActivity(ThermometerSearchDeviceActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return search.searchFragment;
    }

    @Test
    public void aFoundThermometerOpensMonitoringForTheBaby() {
        babies = "[{\"id\":3,\"name\":\"Mia\",\"gender\":0}]";
        ThermometerSearchDeviceFragment search = open();
        assertEquals("Mia", search.binding.tvUser.getText().toString());

        BluetoothDevice thermometer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(thermometer).setName("TEMP-01");
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            callback.onLeScan(thermometer, -50, new byte[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.deviceAdapter.getItemCount());
        Touch.tap(search.binding.recycler.findViewHolderForAdapterPosition(0).itemView);

        Intent monitor = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("Mia", ((BabyInfoBean) monitor.getSerializableExtra("UserInfo")).getName());
        assertEquals(thermometer, monitor.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
    }

    @Test
    public void aScannedNameOpensMonitoringForTheFoundThermometer() {
        babies = "[{\"id\":3,\"name\":\"Mia\",\"gender\":0}]";
        ThermometerSearchDeviceFragment search = open();
        BluetoothDevice thermometer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(thermometer).setName("TEMP-01");
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            callback.onLeScan(thermometer, -50, new byte[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        Touch.tap(search.binding.titleBar.imgRightBtnMore);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(search.getActivity()).getNextStartedActivityForResult();
        assertEquals(com.valmelia.module.thermometer.ui.activity.qr.TempQrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(search.getActivity()).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("QrCode", "TEMP-01"));

        Intent monitor = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals(thermometer, monitor.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
    }

    @Test
    public void withoutABabyTheSearchAsksToAddOne() {
        babies = "[]";
        ThermometerSearchDeviceFragment search = open();

        TipsContentDialogFragment ask = (TipsContentDialogFragment) search.getChildFragmentManager().findFragmentByTag("TipsBottomDialogFragment");
        Touch.tap(ask.confirmView);

        assertEquals(AddBabyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
