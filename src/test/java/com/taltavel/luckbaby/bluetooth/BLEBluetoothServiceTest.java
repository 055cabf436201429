package com.taltavel.luckbaby.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class BLEBluetoothServiceTest {

    @Test
    public void notifiedFramesReachTheScreenListener() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BLEBluetoothService service = Robolectric.setupService(BLEBluetoothService.class);
        final MonitorData[] got = new MonitorData[1];
        final CountDownLatch latch = new CountDownLatch(1);
        service.setListener(new BluetoothBaseService.BluetoothCallback() {
            public void onStatus(String status) { }
            public void onProgress(int value) { }
            public void onLevel(int level) { }
            public void onText(String text) { }
            public void onData(MonitorData data) { got[0] = data; latch.countDown(); }
            public void onValue(int value) { }
            public void onInfo(String deviceId) { }
            public void onVersion(VersionInfo versionInfo) { }
            public void onEvent(EventData eventData) { }
        });
        service.setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        service.connectDevice();
        shadowOf(Looper.getMainLooper()).idle();

        byte[] frame = {0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 30, 1, 0x01, 0x14, 0};
        byte[] notification = new byte[frame.length * 12];
        for (int i = 0; i < 12; i++) {
            System.arraycopy(frame, 0, notification, i * frame.length, frame.length);
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(notification);
        service.gattCallback.onCharacteristicChanged(service.gatt, characteristic);

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertEquals(142, got[0].fhr1);
        assertEquals(30, got[0].toco);
        assertEquals(4, got[0].devicePower);
        assertEquals(1, got[0].isHaveFhr1);
        service.onDestroy();
    }
}
