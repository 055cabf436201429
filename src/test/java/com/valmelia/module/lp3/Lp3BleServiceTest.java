package com.valmelia.module.lp3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;

import com.valmelia.module.lp3.lmtpdecorder.Lp3BleService;
import com.valmelia.module.lp3.lmtpdecorder.Wave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.elbezo.protocol.ChannelSettings;

/**
 * The LP3 service: after connect, notified frames with the 55 AA header reach its callback
 * (status, then SpO2 and pulse); a frame without the header is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class Lp3BleServiceTest {
    private Lp3BleService service;
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        service = Robolectric.setupService(Lp3BleService.class);
        service.setCallback(new Lp3BleService.Callback() {
            @Override
            public void onWaveData(List<Wave> data) {
            }

            @Override
            public void onWaveBuffer(List<Wave> data) {
            }

            @Override
            public void onConnectionChanged(boolean isConnected) {
            }

            @Override
            public void onTextReceived(String text) {
                heard.add("version " + text);
            }

            @Override
            public void onDeviceInfo(ChannelSettings channelSettings) {
                heard.add("spo2 " + channelSettings.intensity + " pr " + channelSettings.level);
            }

            @Override
            public void onFloatValue(float value) {
                heard.add("temp " + value);
            }

            @Override
            public void onIntValue(int value) {
                heard.add("status " + value);
            }
        });
        service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66"));
    }

    @After
    public void stop() throws InterruptedException {
        // The decoder's threads are only asked to stop, so their end is waited for.
        Thread reader = service.decoder.readerThread;
        Thread parser = service.decoder.parserThread;
        service.onDestroy();
        reader.join(1000);
        parser.join(1000);
    }

    private void send(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(Lp3BleService.DATA_CHAR_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(value);
        service.gattCallback.onCharacteristicChanged(service.bluetoothGatt, characteristic);
    }

    private void sendWave() {
        send(0x55, 0xAA, 0x1A, 0x16, 0x00, 50, 0, 60, 0, 70, 0, 80, 0, 90, 0, 9, 0, 8, 0, 7, 0, 6, 0, 5, 0, 0x00);
    }

    private String next() throws InterruptedException {
        String item = heard.poll(2, TimeUnit.SECONDS);
        return item == null ? "nothing" : item;
    }

    @Test
    public void onlyFramesStartingWithTheHeaderArePassedOn() throws InterruptedException {
        // A reading behind a stray byte: dropped.
        send(0x00, 0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 90, 60);
        // 0xA0 status 3, then SpO2 98 / pulse 72.
        send(0x55, 0xAA, 0x08, 0xA0, 0x03, 0x00, 0x00, 0x00);
        send(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 98, 72, 0x00);
        sendWave();
        sendWave();

        assertEquals("status 3", next());
        assertEquals("spo2 98 pr 72", next());
    }
}
