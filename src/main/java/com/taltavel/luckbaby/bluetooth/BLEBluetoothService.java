/*
 * Bridges a BLE device to a ProtocolDecoder inside an Android service. connectDevice opens a GATT
 * link, builds a connected pipe pair and posts MSG_RECONNECT so the handler starts a ReadThread.
 * Once services are discovered, notifications are enabled on two characteristics and the write
 * characteristic is stored. Each notified value is pushed into the pipe by
 * broadcastCharacteristic, and the ReadThread drains the pipe into the decoder. The decoder
 * answers through ServiceCallback, which writes outgoing frames to the device and forwards decoded
 * values to the BluetoothCallback listener, while most control methods just delegate to the
 * decoder.
 */
package com.taltavel.luckbaby.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.activity.monitor.MonitorActivity;

import app.ble.ForegroundNotifier;
import app.ble.PacketBuilder;
import decode.DecoderListener;
import decode.ProtocolDecoder;
import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;
import app.audio2.MonitorUtils;

import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BLEBluetoothService extends BluetoothBaseService {
    /**
     * Receives "0" on connect, "-1" on disconnect, and all decoded values; while null, those
     * events are dropped.
     */
    public BluetoothCallback listener = null;
    /**
     * Device that connectDevice dials; setDevice fills this field and not the base class field.
     */
    public BluetoothDevice device2;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt gatt;
    /**
     * Stays null until findCharacteristics runs after service discovery, and every write is
     * skipped silently until then.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public boolean recording2 = false;
    public ProtocolDecoder controller = null;

    public ServiceCallback callback = null;
    public boolean paused = false;
    /**
     * Guards writes in setPaused only; isPaused reads paused without taking it.
     */
    public Object lock = new Object();
    public BleBinder binder2 = new BleBinder();

    public static final String ACTION_DATA_AVAILABLE =
            "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    /**
     * The only message the handler acts on; posting it starts a new reader on the handler's
     * thread.
     */
    public static final int MSG_RECONNECT = 10;
    public static final int REQUEST_ID = 1001;
    // 用于管道通信
    public volatile PipedInputStream pipeInput;
    /**
     * Both ends are replaced together in connectDevice and nulled by closeStreams; callers copy
     * the field to a local first so a concurrent close cannot null it between the check and the
     * use.
     */
    public volatile PipedOutputStream pipeOutput;

    /**
     * A Handler built with no Looper binds to the Looper of the thread that constructs the
     * service.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECONNECT:
                    // Set before the thread starts so the run loop's condition already holds on
                    // its first check.
                    reading = true;
                    // Assigning the field before start lets the new thread pass its readThread ==
                    // this check, while any older reader now fails it and leaves its loop.
                    readThread = new ReadThread();
                    readThread.start();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Cleared by disconnect or by an IOException in the current reader; isRunning reports it.
     */
    public volatile boolean reading = false;
    public volatile ReadThread readThread = null;

    @SuppressLint("NewApi")
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Discovery may only start once connected; its result arrives in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                BLEBluetoothService.this.gatt.discoverServices();
                if (listener != null) listener.onStatus("0");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (listener != null) listener.onStatus("-1");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // With any other status writeCharacteristic stays null, so writeBytes and decoder
                // frames are dropped.
                findCharacteristics(BLEBluetoothService.this.gatt.getServices());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic) {
            final byte[] data = characteristic.getValue();
            // Runs on the GATT callback thread and hands the notified bytes to the pipe for the
            // reader.
            broadcastCharacteristic(ACTION_DATA_AVAILABLE, characteristic);
        }
    };

    /**
     * Builds a bracketed hex list; for {0x0A, -1} it gives "[ 0A, FF]", since %X prints a negative
     * byte as its unsigned value, and it returns "[]" for an empty array and "null" for null.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        int iMax = bytes.length - 1;
        if (iMax == -1) {
            return "[]";
        }
        StringBuilder b = new StringBuilder();
        b.append(String.format("[ %02X", bytes[0]));
        for (int i = 1; i <= iMax; i++)
            b.append(String.format(", %02X", bytes[i]));
        return b.append("]").toString();
    }

    @SuppressLint("NewApi")
    public final void broadcastCharacteristic(final String action, final BluetoothGattCharacteristic characteristic) {
        // 数据处理
        final byte[] data = characteristic.getValue();
        final int length = data.length;
        // Empty notifications are skipped, so zero-length writes never reach the pipe.
        if (data.length > 0) {
            PipedOutputStream output = pipeOutput;
            if (output != null) {
                try {
                    // A piped write blocks while the pipe buffer is full until the reader drains
                    // it; I/O errors are only printed.
                    output.write(data);
                    output.flush();
                } catch (IOException | NullPointerException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Fields are nulled before closing so ReadThread and broadcastCharacteristic pick up null
     * instead of a stream that is closing; close failures are ignored.
     */
    public final void closeStreams() {
        PipedOutputStream pout = pipeOutput;
        pipeOutput = null;
        PipedInputStream pin = pipeInput;
        pipeInput = null;

        if (pout != null)
            try {
                pout.close();
            } catch (IOException ignored) {
            }

        if (pin != null)
            try {
                pin.close();
            } catch (IOException ignored) {
            }
    }

    @SuppressLint("NewApi")
    public final void findCharacteristics(List<BluetoothGattService> services) {
        if (services == null) {
            return;
        }
        for (BluetoothGattService service : services) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String uuid = characteristic.getUuid().toString();
                if (uuid.equals("0000fed6-0000-1000-8000-00805f9b34fb") || uuid.equals("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    setNotify(characteristic, true);
                }
                if (uuid.equals("0000fff2-0000-1000-8000-00805f9b34fb")) {
                    writeCharacteristic = service.getCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"));
                }
            }
        }
    }

    /**
     * Binding clients get this very service instance through getService, because onBind returns
     * binder2 and not the base binder.
     */
    public class BleBinder extends Binder {
        public BLEBluetoothService getService() {
            return BLEBluetoothService.this;
        }
    }

    public void startMonitor() {
        if (controller != null) controller.clearWaitFlags();
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public void setNotify(BluetoothGattCharacteristic characteristic, final boolean enable) {
        if (gatt == null) {
            return;
        }
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (null != descriptor) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    public void setMode(int value) {
        if (controller != null) controller.sendGain(value);
    }

    @SuppressLint("MissingPermission")
    public void writeBytes(byte[] bytes) {
        if (gatt == null || writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setValue(bytes);
        gatt.writeCharacteristic(writeCharacteristic);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void disconnect() {
        // Clearing reading and closing the pipes first lets ReadThread leave its loop before the
        // decoder is stopped and the link is closed.
        reading = false;
        closeStreams();
        if (readThread != null) {
            readThread.close();
            readThread = null;
        }

        if (controller != null) controller.stop();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    @Override
    public void stop() {
        if (controller != null) controller.sendStop();
    }

    @Override
    public boolean isRunning() {
        // Reports the reader flag, not the GATT state, so the base setAutoReconnect and
        // isReconnectFailed go by it.
        return reading;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void setVolume(int value) {
        if (controller != null) controller.setChannel(value);
    }

    @Override
    public void setMute(boolean playing) {
        if (controller != null) controller.setPlaying(playing);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connect() {
        // Reuses the existing GATT object; does nothing if connectDevice has never run.
        if (gatt != null) gatt.connect();

    }

    @Override
    public void stopRecording() {
        // The decoder pauses before super clears recording and resets the session id and start
        // time.
        if (controller != null) controller.pauseRecording();
        super.stopRecording();
    }

    @Override
    public void startRecording(String sessionId) {
        // Super runs first so the session id is stored, but openRecording gets the raw argument
        // even when it is empty and the stored id is kept.
        super.startRecording(sessionId);

        // A recording file is opened only while the decoder reports it is not playing.
        if (controller != null && !controller.isPlaying()) {
            File baseDir = MonitorUtils.getLocalDir();
            controller.openRecording(baseDir, sessionId);
        }

        if (listener != null) {
            listener.onStatus(getResources().getString(R.string.recording));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder2;
    }

    @Override
    public void onCreate() {
        // The decoder is created, wired to ServiceCallback and opened before any connection, so
        // control calls made before connectDevice still reach an open decoder.
        LogUtil.e("监护服务>>>创建");
        controller = new ProtocolDecoder();
        callback = new ServiceCallback();
        controller.setListener(callback);
        controller.open();
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        startMonitor();
        ForegroundNotifier.showDefaultNotification(this, MonitorActivity.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs before the controller is closed and nulled, because disconnect still calls
        // controller.stop.
        disconnect();
        if (controller != null) {
            controller.close();
            controller = null;
        }
        LogUtil.e("监护服务>>>结束");
        ForegroundNotifier.stopForegroundNotification(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void resume() {
        if (controller != null) controller.sendQuery();
    }

    @Override
    public void setAutoSettings(int tf, int fk) {
        // Sends the built packet straight to the write characteristic without going through the
        // decoder; the array is logged in decimal and hex.
        byte[] bytes = PacketBuilder.buildConfigPacket(tf, fk);
        LogUtil.e("BLE自动胎动设置指令>>>" + Arrays.toString(bytes));
        LogUtil.e("BLE自动胎动设置指令>>>" + bytesToHex(bytes));
        writeBytes(bytes);
    }

    @Override
    public void setDevice(BluetoothDevice device) {
        this.device2 = device;
    }

    @Override
    public void setListener(BluetoothCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setPaused(boolean paused) {
        synchronized (lock) {
            this.paused = paused;
        }
    }

    @Override
    public void initialize() {
        if (controller != null) controller.incrementPendingA();
    }

    @Override
    public void setSensitivity(int value) {
        if (controller != null) controller.sendOptionA(value);
    }

    @Override
    public void setSensitivityCommand(int value) {
        // Like setAutoSettings, sends the built mode packet directly and logs it twice.
        byte[] bytes = PacketBuilder.buildModePacket(value);
        LogUtil.e("BLE宫缩灵敏度设置指令>>>" + Arrays.toString(bytes));
        LogUtil.e("BLE宫缩灵敏度设置指令>>>" + bytesToHex(bytes));
        writeBytes(bytes);
    }

    @Override
    public void setSpeed(int value) {
        if (controller != null) controller.sendChannel(value);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connectDevice() {
        if (device2 != null) {
            if (readThread != null) {
                if (readThread.isAlive()) {
                    // close only shuts the GATT link; nulling the field is what makes the old
                    // thread fail its readThread == this check.
                    readThread.close();
                }
                readThread = null;
            }
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            BluetoothDevice mDevice = device2;
            if (device2 == null) {
                mDevice = bluetoothAdapter.getRemoteDevice(String.valueOf(mDevice));
            }
            // autoConnect false asks for a direct connection attempt instead of a background one.
            gatt = mDevice.connectGatt(this, false, gattCallback);
            // Closing the previous write end makes an old reader blocked on it get end-of-stream
            // once its buffer is empty.
            closeStreams();
            pipeInput = new PipedInputStream();
            pipeOutput = new PipedOutputStream();
            try {
                // If connecting fails, the fields still hold the unconnected pair, so later pipe
                // writes throw and are only printed.
                pipeInput.connect(pipeOutput);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The reader starts later on the handler's thread, after the new pipes are in place.
            handler.sendEmptyMessage(MSG_RECONNECT);
            if (controller != null) controller.start();
        }
    }

    @Override
    public void setLight(boolean isOpen) {
        if (controller != null) controller.setMeasuring(isOpen);
    }

    public class ReadThread extends Thread {
        public volatile String buffer = "";
        public char toChar(int src) {
            return (char) src;
        }

        @SuppressLint("MissingPermission")
        public void close() {
            try {
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // Each read takes at most 107 bytes; longer bursts are split across passes and reach
            // the decoder in order.
            final byte[] buf = new byte[107];
            // Exits once reading is cleared or another thread has replaced this one as readThread.
            while (reading && readThread == this) {
                try {
                    PipedInputStream inputStream = pipeInput;
                    if (inputStream != null) {
                        // Blocks until bytes arrive; returns -1 once the write end is closed and
                        // the buffer is empty.
                        int message = inputStream.read(buf);
                        // reading is checked again after the blocking read so bytes arriving after
                        // disconnect are not decoded.
                        if (reading && message > 0) {
                            // Local copy, because onDestroy may null controller while this thread
                            // runs.
                            ProtocolDecoder ctrl = controller;
                            if (ctrl != null) {
                                try {
                                    ctrl.writeInput(buf, 0, message);
                                } catch (Exception e) {
                                    // decoder errors are ignored
                                }
                            }
                        }
                    }
                    try {
                        // A 10 ms pause between passes; afterwards paused is cleared, so while the
                        // reader runs any setPaused(true) lasts only until its next pass.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    setPaused(false);
                } catch (IOException e) {
                    // Only the current reader clears reading, so a replaced thread's error cannot
                    // stop its successor.
                    if (readThread == this) {
                        reading = false;
                    }
                }
            }
        }
    }

    /**
     * Turns decoder events into device writes and listener calls; each listener call is skipped
     * while listener is null.
     */
    public class ServiceCallback implements DecoderListener {
        @Override
        @SuppressLint({"UsingALog", "MissingPermission"})
        public void onRawFrame(byte[] cmd) {
            // Decoder frames go to the same write characteristic as writeBytes and are dropped
            // before discovery.
            if (gatt != null && writeCharacteristic != null) {
                writeCharacteristic.setValue(cmd);
                gatt.writeCharacteristic(writeCharacteristic);
                new StringBuilder().append("ble==cmd== ").append(bytesToHex(cmd));
            }
        }

        @Override
        public void onDataPoint(int value) {
            // Data points are forwarded as onProgress.
            if (listener != null) listener.onProgress(value);
        }

        @Override
        public void onVersion(String version) {
        }

        @Override
        public void onLeadStatus(int value) {
            // Lead status is forwarded as onValue.
            if (listener != null) listener.onValue(value);
        }

        @Override
        public void onHeartRate(int value) {
            // Heart rate is forwarded as onLevel.
            if (listener != null) listener.onLevel(value);
        }

        @Override
        public void onDeviceType(VersionInfo versionInfo) {
            if (listener != null) listener.onVersion(versionInfo);
            LogUtil.e("VersionData>>>" + versionInfo.version);
        }

        @Override
        public void onDeviceInfo(EventData eventData) {
            if (listener != null) listener.onEvent(eventData);
        }

        @Override
        public void onMeasureIndex(int index) {
        }

        @Override
        public void onMeasurement(MonitorData values) {

            // Each field sits on its own line, left-justified and padded to width 3, so fhr1 = 5
            // gives "FHR1: 5  " and fhr1 = 140 gives "FHR1: 140".
            String text = String.format("FHR1: %-3d\nFHR2: %-3d\nTOCO: %-3d\nAFM: %-3d\nSIGN: %-3d\n"
                            + "afmFlag: %-3d\nBATT: %-3d\nisFHR1: %-3d\nisFHR2: %-3d\n"
                            + "isTOCO: %-3d\nisAFM: %-3d\n",
                    values.fhr1, values.fhr2, values.toco, values.afm, values.fhrSignal,
                    values.afmFlag, values.devicePower, values.isHaveFhr1, values.isHaveFhr2, values.isHaveToco, values.isHaveAfm);

            // Listeners get the text form before the MonitorData object.
            if (listener != null) listener.onText(text);
            if (listener != null) listener.onData(values);
        }
    }
}
