package com.valmelia.module.thermometer.pair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.service.BLEBluetoothService;
import com.valmelia.module.thermometer.ui.activity.pair.ThermometerPairActivity;
import com.valmelia.module.thermometer.ui.activity.qr.TempQrCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import com.valmelia.luckbaby.host.Touch;

/**
 * Pairing the thermometer with its base: the base's MAC, typed or scanned, is written to the
 * connected thermometer; an address of the wrong form is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerPairActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BLEBluetoothService service;
    private ThermometerPairActivity pair;

    @Before
    public void open() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        service = Robolectric.setupService(BLEBluetoothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEBluetoothService.class), service.onBind(null));
        BluetoothDevice thermometer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        ARouter.getInstance().build("/thermometer/pair_activity").withParcelable(BluetoothDevice.EXTRA_DEVICE, thermometer).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerPairActivity.class.getName(), started.getComponent().getClassName());
        pair = Robolectric.buildActivity(ThermometerPairActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGattService gattService = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(service.gatt).addDiscoverableService(gattService);
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        service.gattCallback.onServicesDiscovered(service.gatt, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScannedAddressIsWrittenToTheThermometer() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Touch.tap(pair.binding.ivScanning);
        ShadowActivity.IntentForResult scan = shadowOf(pair).getNextStartedActivityForResult();
        assertEquals(TempQrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(pair).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("QrCode", "0A1BFF334455"));
        assertEquals("0A1BFF334455", pair.binding.tvMac.getText().toString());

        Touch.tap(pair.binding.tvPair);

        byte[] written = shadowOf(service.gatt).getLatestWrittenBytes();
        assertArrayEquals(new byte[]{0x0A, 0x1B, (byte) 0xFF, 0x33, 0x44, 0x55}, java.util.Arrays.copyOfRange(written, 6, 12));
        assertTrue(pair.isConnected);
    }

    @Test
    public void anAddressWithSeparatorsIsRefused() {
        byte[] before = shadowOf(service.gatt).getLatestWrittenBytes();
        pair.setMacAddress("0A:1B:FF:33:44:55");

        Touch.tap(pair.binding.tvPair);

        assertEquals(pair.getString(R.string.thermometer_base_pair_fail_tip), ShadowToast.getTextOfLatestToast());
        assertSame(before, shadowOf(service.gatt).getLatestWrittenBytes());
    }
}
