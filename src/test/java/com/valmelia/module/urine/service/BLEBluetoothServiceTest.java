package com.valmelia.module.urine.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.valmelia.module.urine.urine.BLEBluetoothService;
import com.valmelia.module.urine.utils.WaveFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The urine analyser's Bluetooth service: it connects, finds FED6 (notify) and FFF2 (write) once
 * the MTU is set, decodes the 0x55 0xAA frames the analyser sends, answers them and writes the
 * commands the screens ask for.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEBluetoothServiceTest {
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID FED6 = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");
    private static final UUID FFF2 = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private BLEBluetoothService service;
    private BluetoothGattCharacteristic notify;
    private final List<String> events = new ArrayList<>();

    @Before
    public void connect() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        service = Robolectric.setupService(BLEBluetoothService.class);
        service.setCallback(new BLEBluetoothService.DataCallback() {
            public void onDeviceType(int type) { events.add("type " + type); }
            public void onRenameResult(int status) { events.add("rename " + status); }
            public void onImageProgress(int packIndex, int total) { events.add("image " + packIndex + "/" + total); }
            public void onConnectionStatus(String status) { events.add("status " + status); }
            public void onDataReceived(byte[] data) { events.add("crop " + data.length); }
            public void onIndexOrder(int[] indexOrder) { events.add("order " + Arrays.toString(indexOrder)); }
            public void onSpecialCommand(int flag, int action) { events.add("special " + flag + " " + action); }
            public void onMeasureState(int action, int reason) { events.add("measure " + action + " " + reason); }
            public void onResultData(byte[] data) { events.add("result " + data.length); }
        });
        service.setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        service.connectDevice();
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothGattService gattService = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(FED6, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(notify);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(FFF2, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(service.gatt).addDiscoverableService(gattService);

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        service.gattCallback.onServicesDiscovered(service.gatt, BluetoothGatt.GATT_SUCCESS);
        service.gattCallback.onMtuChanged(service.gatt, 500, BluetoothGatt.GATT_SUCCESS);
    }

    @After
    public void release() {
        service.onDestroy();
    }

    /** A frame from the analyser: header, length, address 0x00 and command, the data, then the checksum. */
    private static byte[] frame(int cmd, int... data) {
        byte[] frame = new byte[7 + data.length];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) frame.length;
        frame[5] = (byte) cmd;
        for (int i = 0; i < data.length; i++) {
            frame[6 + i] = (byte) data[i];
        }
        for (int i = 0; i < frame.length - 1; i++) {
            frame[frame.length - 1] += frame[i];
        }
        return frame;
    }

    private void receive(byte[] frame) {
        notify.setValue(frame);
        service.gattCallback.onCharacteristicChanged(service.gatt, notify);
    }

    private byte[] written() {
        return shadowOf(service.gatt).getLatestWrittenBytes();
    }

    @Test
    public void theAnalyserIsConnectedAndItsTypeReported() {
        receive(frame(0x46, 0x01));

        assertEquals(Arrays.asList("status 0", "type 1"), events);
        assertNotNull(service.writeCharacteristic);
        assertEquals(FFF2, service.writeCharacteristic.getUuid());
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, written());
    }

    @Test
    public void aTimeRequestIsAnsweredWithTheClock() {
        receive(frame(0x40));

        byte[] answer = written();
        assertEquals(17, answer.length);
        assertEquals(0x55, answer[0] & 0xff);
        assertEquals(0xAA, answer[1] & 0xff);
        assertEquals(0x11, answer[2]);
        assertEquals(0x40, answer[5]);
        byte sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += answer[i];
        }
        assertEquals(sum, answer[16]);
    }

    @Test
    public void aResultIsPassedOnAndAcknowledged() {
        byte[] result = frame(0x41, 0x0E, 0x00, 1, 200, 180, 40);
        receive(result);

        assertEquals("result " + result.length, events.get(1));
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x08, 0x00, 0x00, 0x41, 0x00, (byte) (0x55 + 0xAA + 0x08 + 0x41)}, written());
    }

    @Test
    public void theMeasurementStatesReachTheScreen() {
        receive(frame(0x44, 0x00, 0x00, 1, 0));
        receive(frame(0x44, 0x00, 0x00, 0, 2));
        receive(frame(0x44, 0x31, 0x01, 1, 0));

        assertEquals(Arrays.asList("status 0", "measure 1 -1", "measure 0 2", "special 1 0"), events);
    }

    @Test
    public void theStripImageIsSavedPacketByPacketInOrder() throws Exception {
        WaveFile.currentFileName = null;
        byte[] first = new byte[120];
        Arrays.fill(first, (byte) 7);
        receive(imagePacket(1, 2, first));
        // a repeat of packet 1 and a packet out of turn are dropped
        receive(imagePacket(1, 2, first));
        receive(imagePacket(3, 3, new byte[10]));
        receive(imagePacket(2, 2, new byte[]{1, 2, 3}));

        assertEquals(Arrays.asList("status 0", "image 1/2", "image 2/2"), events);
        assertFalse(service.imagePending);
        File image = service.waveFile.getCurrentFile();
        assertNotNull(image);
        // the last, shorter packet ends the image
        byte[] whole = Arrays.copyOf(first, 123);
        whole[120] = 1;
        whole[121] = 2;
        whole[122] = 3;
        assertArrayEquals(whole, Files.readAllBytes(image.toPath()));
        // each image packet is acknowledged with its number by the reading thread
        long until = System.currentTimeMillis() + 3000;
        while (written() == null || written().length < 6 || written()[5] != 0x43) {
            assertTrue("no acknowledgement of the image packets", System.currentTimeMillis() < until);
            Thread.sleep(20);
        }
    }

    private static byte[] imagePacket(int id, int total, byte[] chunk) {
        int[] data = new int[8 + chunk.length];
        data[0] = id;
        data[2] = chunk.length;
        data[6] = total;
        for (int i = 0; i < chunk.length; i++) {
            data[8 + i] = chunk[i];
        }
        return frame(0x43, data);
    }

    @Test
    public void theChosenPaperAndANewNameAreWrittenToTheAnalyser() {
        service.selectPaper(14);
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x0B, 0x00, 0x00, 0x46, 0x0E, 0x00, 0x00, 0x00,
                (byte) (0x55 + 0xAA + 0x0B + 0x46 + 0x0E)}, written());

        service.renameDevice("URINE2");
        byte[] rename = written();
        assertEquals(8 + 6, rename.length);
        assertEquals(0x47, rename[5]);
        assertEquals(6, rename[6]);
        assertEquals("URINE2", new String(rename, 7, 6));

        receive(frame(0x47, 0x00));
        assertEquals("rename 0", events.get(events.size() - 1));
    }

    @Test
    public void shortForeignAndTruncatedFramesAreDropped() {
        receive(new byte[]{0x55, (byte) 0xAA, 0x06, 0x00, 0x00});
        receive(new byte[]{(byte) 0xAA, 0x55, 0x08, 0x00, 0x00, 0x46, 0x01, 0x00});
        receive(new byte[]{0x55, (byte) 0xAA, 0x06, 0x00, 0x00, 0x46});
        receive(new byte[]{0x55, (byte) 0xAA, 0x0A, 0x00, 0x00, 0x45, 0x01, 0x02, 0x03});

        assertEquals(Arrays.asList("status 0"), events);
        // the last thing written is still the notification switch of FED6
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, written());
    }

    @Test
    public void aLostConnectionIsReported() {
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);

        assertEquals(Arrays.asList("status 0", "status -1"), events);
    }
}
