package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothGattCharacteristic;

import com.valmelia.module.multi.luckbaby.jaundice.JaundiceBleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The jaundice meter's notifications: frames 55 AA len 00 cmd ... ck, decoded by the service and
 * reported to its listener (a single reading, an average of several readings, the measuring mode).
 */
@RunWith(RobolectricTestRunner.class)
public class JaundiceBleServiceTest {
    private JaundiceBleService service;
    private final List<String> heard = new ArrayList<>();
    private final JaundiceBleService.DataListener listener = new JaundiceBleService.DataListener() {
        @Override
        public void onConnectionChanged(boolean connected) {
            heard.add("connected " + connected);
        }

        @Override
        public void onModeReceived(int mode) {
            heard.add("mode " + mode);
        }

        @Override
        public void onValueReceived(int value) {
            heard.add("value " + value);
        }

        @Override
        public void onAverageRecorded(int avgValue, int[] values) {
            heard.add("average " + avgValue + " of " + values.length);
            samples = values;
        }
    };
    private int[] samples;

    @Before
    public void start() {
        service = Robolectric.setupService(JaundiceBleService.class);
        service.setDataListener(listener);
    }

    private void notify(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(JaundiceBleService.NOTIFY_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(value);
        service.handleCharacteristicData(characteristic);
    }

    @Test
    public void aSingleReadingIsReported() {
        // 0x007D = 125, a reading of 12.5 in tenths.
        notify(0x55, 0xAA, 0x08, 0x00, 0xA6, 0x7D, 0x00, 0xCA);

        assertEquals(List.of("value 125"), heard);
    }

    @Test
    public void threeReadingsAreReportedAsTheirAverage() {
        notify(0x55, 0xAA, 0x0E, 0x00, 0xA6, 0x7D, 0x00, 0x78, 0x00, 0x7D, 0x00, 0x82, 0x00, 0x00);

        assertEquals(List.of("average 125 of 3"), heard);
        // The samples come out last first.
        assertArrayEquals(new int[]{130, 125, 120}, samples);
    }

    @Test
    public void aFrameSplitOverTwoNotificationsIsJoined() {
        notify(0x55, 0xAA, 0x08, 0x00);
        assertTrue(heard.isEmpty());

        notify(0xA6, 0x64, 0x00, 0xA9);

        assertEquals(List.of("value 100"), heard);
    }

    @Test
    public void bytesBeforeTheHeaderAreSkipped() {
        notify(0x01, 0x02, 0x55, 0xAA, 0x08, 0x00, 0xA6, 0x64, 0x00, 0xA9);

        assertEquals(List.of("value 100"), heard);
    }

    @Test
    public void theModeReportIsPassedOn() {
        notify(0x55, 0xAA, 0x09, 0x00, 0xAA, 0x21, 0x00, 0x11, 0x00);

        assertEquals(List.of("mode 2"), heard);
    }

    @Test
    public void fewerThanThreeSamplesReportNothing() {
        notify(0x55, 0xAA, 0x0C, 0x00, 0xA6, 0x7D, 0x00, 0x78, 0x00, 0x82, 0x00, 0x00);

        assertTrue(heard.isEmpty());
    }

    @Test
    public void theStartFrameAsksForTheModeReport() {
        // 55 AA 08 00 A9 21 00 and the low byte of their sum.
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x08, 0x00, (byte) 0xA9, 0x21, 0x00, (byte) 0xD1},
                app.jaundice.ble.JaundiceProtocol.buildStartFrame());
    }
}
