// Stand-in for the blood-pressure meter library's BluetoothManager (the meter vendor's Bluetooth library, which no
// registry serves; it holds the meter's scan, connect and measuring protocol). Here no meter can be reached: a scan
// ends with no device found, nothing connects, and measuring does nothing. Callbacks come on the main looper, as the
// library's do.
package com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BluetoothManager {

    private static BluetoothManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MeasureCallback callback;
    private boolean connected;

    private BluetoothManager(Context context) {
    }

    public static synchronized BluetoothManager getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothManager(context);
        }
        return instance;
    }

    public void initialize() {
        connected = false;
    }

    /**
     * Scan, connect and measure; here the scan finds no meter.
     */
    public void startBTAffair(MeasureCallback callback) {
        this.callback = callback;
        startScan();
    }

    public void startScan() {
        final MeasureCallback target = callback;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<BluetoothDevice> found = new ArrayList<>();
                target.onScanFinished(found);
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void startMeasure() {
    }

    public void stopMeasure() {
    }

    public void unregisterBroadcast() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    public interface MeasureCallback {
        void onMeasureResult(MeasurementResult result);

        void onPressureChanged(String pressure);

        void onMeasureError();

        void onDisconnected(BluetoothDevice device);

        void onScanFinished(List<BluetoothDevice> deviceList);

        void onMessage(String error);

        void onConnectResult(boolean success, BluetoothDevice device);
    }
}
