package com.valmelia.module.thermometer.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The thermometer Bluetooth service: it connects, finds FFF1 (notify) and FFF2 (write), decodes the
 * 0x55 0xAA frames the thermometer sends and writes the pairing frame.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEBluetoothServiceTest {
    private static final UUID FFF0 = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID FFF1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID FFF2 = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private BLEBluetoothService service;
    private final List<String> events = new ArrayList<>();
    private BluetoothGattCharacteristic notify;

    @Before
    public void connect() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        service = Robolectric.setupService(BLEBluetoothService.class);
        service.setListener(new BLEBluetoothService.ThermometerListener() {
            public void onConnectionState(String state) { events.add("state " + state); }
            public void onTemperature(int temp) { events.add("temp " + temp); }
            public void onTimeReport(int hour, int minute, int second) { events.add("time " + hour + ":" + minute + ":" + second); }
            public void onVersion(String version, String lsVersion) { events.add("version " + version + " " + lsVersion); }
        });
        service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));

        BluetoothGattService gattService = new BluetoothGattService(FFF0, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(FFF1, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(notify);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(FFF2, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(service.gatt).addDiscoverableService(gattService);

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        service.gattCallback.onServicesDiscovered(service.gatt, 0);
    }

    private void receive(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
        }
        notify.setValue(frame);
        service.gattCallback.onCharacteristicChanged(service.gatt, notify);
    }

    @Test
    public void framesFromTheThermometerReachTheListener() {
        receive(0x55, 0xAA, 0x08, 0x00, 0x00, 0x01, 0x6C, 0x0E);
        receive(0x55, 0xAA, 0x09, 0x00, 0x00, 0x02, 0x0C, 0x1E, 0x05);
        receive(0x55, 0xAA, 0x0C, 0x00, 0x00, 0x56, 0x01, 0x02, 0x03, 0x02, 0x00, 0x07);

        assertEquals("state 0", events.get(0));
        assertEquals("temp 3692", events.get(1));
        assertEquals("time 12:30:5", events.get(2));
        assertEquals("version V1.2.3 V2.0.7", events.get(3));
    }

    @Test
    public void shortOrForeignFramesAreDropped() {
        receive(0x55, 0xAA, 0x08, 0x00, 0x00, 0x01, 0x6C);
        receive(0x55, 0xBB, 0x08, 0x00, 0x00, 0x01, 0x6C, 0x0E);
        receive(0xAA, 0x55, 0x08, 0x00, 0x00, 0x01, 0x6C, 0x0E);

        assertEquals(1, events.size());
    }

    @Test
    public void pairingWritesTheMacFrameToFff2() {
        service.sendPairing(" 0A1BFF334455 ");

        byte[] expected = {0x55, (byte) 0xAA, 0x0D, 0x00, 0x00, 0x02, 0x0A, 0x1B, (byte) 0xFF, 0x33, 0x44, 0x55, 0};
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += expected[i];
        }
        expected[12] = (byte) sum;
        assertArrayEquals(expected, shadowOf(service.gatt).getLatestWrittenBytes());
    }

    @Test
    public void theDropOfAnEarlierConnectionIsNotReported() {
        android.bluetooth.BluetoothGatt earlier = service.gatt;
        service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB"));
        events.clear();

        service.gattCallback.onConnectionStateChange(earlier, 0, BluetoothProfile.STATE_DISCONNECTED);

        assertEquals(0, events.size());
    }

    @Test
    public void aMacOfAnotherLengthIsNotSent() {
        byte[] before = shadowOf(service.gatt).getLatestWrittenBytes();

        service.sendPairing("0A:1B:FF:33:44:55");

        assertSame(before, shadowOf(service.gatt).getLatestWrittenBytes());
    }
}
