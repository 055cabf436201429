package com.valmelia.module.spo2;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.valmelia.module.spo2.lmtpdecorder.PrSpo2BleService;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The oximeter as the screen's BLE service sees it: link changes and notifications arrive through
 * the service's GATT callback, as the system delivers them.
 */
final class Spo2Device {
    private final PrSpo2BleService service;

    Spo2Device(PrSpo2BleService service) {
        this.service = service;
    }

    void linkUp() {
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    void send(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(PrSpo2BleService.NOTIFY_CHARACTERISTIC_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(value);
        service.gattCallback.onCharacteristicChanged(service.gatt, characteristic);
    }

    /** A reading frame (0x17) followed by a wave frame, so the decoder has enough bytes to cut it. */
    void sendReading(int spo2, int pulse) {
        send(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, spo2, pulse, 0x00);
        send(0x55, 0xAA, 0x1A, 0x16, 0x00, 50, 0, 60, 0, 70, 0, 80, 0, 90, 0, 9, 0, 8, 0, 7, 0, 6, 0, 5, 0, 0x00);
    }

    /** Runs the main looper until the condition holds (the decoder works on its own threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 3000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
