package com.taltavel.luckbaby.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class SPPBluetoothServiceTest {

    @Test
    public void bytesFromTheSerialLinkReachTheScreenListener() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SPPBluetoothService service = Robolectric.setupService(SPPBluetoothService.class);
        final MonitorData[] got = new MonitorData[1];
        final CountDownLatch connected = new CountDownLatch(1);
        final CountDownLatch reading = new CountDownLatch(1);
        service.setListener(new BluetoothBaseService.BluetoothCallback() {
            public void onStatus(String status) {
                if ("0".equals(status)) connected.countDown();
            }
            public void onProgress(int value) { }
            public void onLevel(int level) { }
            public void onText(String text) { }
            public void onData(MonitorData data) { got[0] = data; reading.countDown(); }
            public void onValue(int value) { }
            public void onInfo(String deviceId) { }
            public void onVersion(VersionInfo versionInfo) { }
            public void onEvent(EventData eventData) { }
        });
        service.setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:99"));
        service.connect();
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        // The read loop starts from the service's handler.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(service.socket);

        byte[] frame = {0x55, (byte) 0xAA, 0x01, (byte) 138, 0, 25, 1, 0x01, 0x14, 0};
        for (int i = 0; i < 12; i++) {
            shadowOf(service.socket).getInputStreamFeeder().write(frame);
        }

        assertTrue(reading.await(5, TimeUnit.SECONDS));
        assertEquals(138, got[0].fhr1);
        assertEquals(25, got[0].toco);
        BluetoothSocket socket = service.socket;
        service.onDestroy();
        // The device's end of the link goes too: the host's socket does not wake a read blocked on it.
        shadowOf(socket).getInputStreamFeeder().close();
    }
}
