package com.valmelia.module.light;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.valmelia.module.light.service.BlueLightBleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * The lamp's packet protocol as the light service reads it: every frame starts 0x55 0xAA, the sixth
 * byte says what it carries, and a time request (0x40) is answered with the phone's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueLightBleServiceTest {
    private BlueLightBleService service;
    private BluetoothGattCharacteristic notify;
    private final List<String> heard = new ArrayList<>();
    // The listener is held here: the service keeps only a weak reference to it.
    private final BlueLightBleService.BleStateListener listener = new BlueLightBleService.BleStateListener() {
        public void onConnectionChanged(boolean connected) { heard.add("connected " + connected); }
        public void onError() { heard.add("error"); }
        public void onHeatingData(byte[] data) { heard.add("state " + data.length); }
        public void onStatusData(byte[] data) { heard.add("calibration " + data.length); }
        public void onHistoryData(byte[] data) { heard.add("history " + data.length); }
        public void onVersion(String version) { heard.add("version " + version); }
    };

    @Before
    public void connect() {
        service = Robolectric.setupService(BlueLightBleService.class);
        service.setCallback(listener);
        service.connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        BluetoothGattService gattService = new BluetoothGattService(UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(UUID.fromString(BlueLightBleService.NOTIFY_CHARACTERISTIC_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        gattService.addCharacteristic(notify);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BlueLightBleService.WRITE_CHARACTERISTIC_UUID), BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(service.gatt).addDiscoverableService(gattService);
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        service.gattCallback.onServicesDiscovered(service.gatt, 0);
    }

    private void lampSends(int... bytes) {
        byte[] frame = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
        }
        notify.setValue(frame);
        service.gattCallback.onCharacteristicChanged(service.gatt, notify);
    }

    @Test
    public void aFrameWithoutTheHeaderIsAnError() {
        lampSends(0x54, 0xAA, 0x08, 0, 0, 0x50, 0, 0);

        assertEquals(List.of("error"), heard);
    }

    @Test
    public void aFrameCutShortIsAnError() {
        lampSends(0x55, 0xAA, 0x08);

        assertEquals(List.of("error"), heard);
    }

    @Test
    public void aTimeRequestIsAnsweredWithThePhonesClock() {
        lampSends(0x55, 0xAA, 0x08, 0, 0, 0x40, 0, 0x3F);

        byte[] answer = shadowOf(service.gatt).getLatestWrittenBytes();
        Calendar now = Calendar.getInstance();
        assertEquals(17, answer.length);
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x11, 0, 0, 0x40}, java.util.Arrays.copyOf(answer, 6));
        assertEquals(now.get(Calendar.YEAR) % 100, answer[6]);
        assertEquals(now.get(Calendar.MONTH) + 1, answer[7]);
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += answer[i];
        }
        assertEquals((byte) sum, answer[16]);
        // The lamp's request is answered, not passed on.
        assertEquals(List.of(), heard);
    }
}
