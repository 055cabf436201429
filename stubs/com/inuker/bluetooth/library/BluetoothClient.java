// Stand-in for BluetoothKit's com.inuker.bluetooth.library.BluetoothClient, which no registry serves.
// No device is connected through it here, so a write is answered the way BluetoothKit answers a request to a
// device that is not connected: with REQUEST_FAILED, on the main thread.
package com.inuker.bluetooth.library;

import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.UUID;

public class BluetoothClient {

    private static final int REQUEST_FAILED = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        handler.post(() -> {
            if (response != null) {
                response.onResponse(REQUEST_FAILED);
            }
        });
    }

    public void disconnect(String mac) {
    }
}
