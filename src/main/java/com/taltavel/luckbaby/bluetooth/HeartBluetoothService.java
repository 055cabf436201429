/*
 * Bridges a BLE heart monitor to the app as an Android service: it connects over GATT, subscribes
 * to the device's notification characteristics and turns their bytes into monitor data and wave
 * lists. Each notification goes two ways: straight into waveDecoder on the GATT callback thread,
 * and through a piped stream that a DataReaderThread drains into monitorController. Decoder events
 * come back through DeviceCallbackImpl and WaveDataListener, which relay them to the registered
 * BluetoothCallback and DataListener. Outgoing commands, from the decoder or built here, go out by
 * writing the write characteristic. onCreate must run before setDevice and connectDevice, and
 * disconnect tears down the reader, pipes, decoders and GATT in that order.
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
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.content.Context;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.Wave;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.taltavel.luckbaby.ui.activity.heartmonitor.MonitorHeartActivity;

import app.audio2.MonitorUtils;
import app.ble.ForegroundNotifier;
import app.ble.PacketBuilder;
import app.privenex.PrivenexDecoder;
import app.privenex.PrivenexListener;
import decode.DecoderListener;
import decode.ProtocolDecoder;
import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * A BLE service that turns GATT notifications into monitor and privenex data. Most setters
 * dereference monitorController without a null check, so they may only be called between
 * onCreate() and onDestroy().
 */
public class HeartBluetoothService extends BluetoothBaseService {
    /**
     * Passed with every notification into forwardCharacteristic.
     */
    public static final String ACTION_DATA_AVAILABLE = "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final int REQUEST_CODE = 1001;
    /**
     * Handler message codes: MSG_START clears the wave decoder buffer, MSG_STOP stops it, and
     * MSG_START_READER marks the service connected and starts a fresh reader thread.
     */
    public static final int MSG_START_READER = 10;
    public static final int MSG_START = 5;
    public static final int MSG_STOP = 6;
    public BluetoothCallback callback = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothDevice device3;
    /**
     * Set by startRecording, cleared by stopRecording, and reported by isRecording.
     */
    public boolean recording3 = false;
    public PrivenexDecoder waveDecoder = null;
    public WaveDataListener waveListener = null;
    public ProtocolDecoder monitorController = null;
    public DeviceCallbackImpl deviceCallback = null;
    /**
     * Guarded by lock in setPaused and reported by isPaused; the reader thread resets it to false
     * on every loop pass.
     */
    public boolean sending = false;
    public Object lock = new Object();
    public LocalBinder binder3 = new LocalBinder();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, so
     * MSG_START_READER work runs on that thread after connectDevice has returned.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    if (HeartBluetoothService.this.waveDecoder != null) {
                        waveDecoder.clearBuffer();
                    }
                    break;
                case MSG_STOP:
                    if (HeartBluetoothService.this.waveDecoder != null) {
                        waveDecoder.stop();
                    }
                    break;
                case MSG_START_READER:
                    // connected must be true before the thread starts, or its loop condition fails
                    // at once and it exits.
                    HeartBluetoothService.this.connected = true;
                    HeartBluetoothService.this.readerThread = new DataReaderThread();
                    HeartBluetoothService.this.readerThread.start();
                    break;
            }
        }
    };
    public DataListener dataListener;
    /**
     * Volatile because the reader thread polls it; cleared by disconnect or by a pipe IOException
     * in the current reader.
     */
    public volatile boolean connected = false;
    /**
     * The run loop compares itself with this field, so a reader that has been replaced or cleared
     * stops at its next pass.
     */
    public volatile DataReaderThread readerThread = null;
    public BluetoothGatt gatt;
    /**
     * Descriptor writes waiting to go out, with the head being the one in flight; Android allows
     * one GATT operation at a time, so writes are chained through onDescriptorWrite. Guarded by
     * synchronizing on the deque itself.
     */
    private final ArrayDeque<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();
    /**
     * Set up in connectDevice and cleared by closePipes; the output end is written from the GATT
     * callback thread and the input end is read by the reader thread.
     */
    public volatile PipedInputStream inputPipe;
    public volatile PipedOutputStream outputPipe;
    @SuppressLint("NewApi")
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
            // Only the connected and disconnected states are acted on; the callback receives "0"
            // or "-1", and other states are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Uses the gatt field, not the callback's argument, so discovery runs on whatever
                // connection connectDevice stored last.
                HeartBluetoothService.this.gatt.discoverServices();
                BluetoothCallback bluetoothCallback = HeartBluetoothService.this.callback;
                if (bluetoothCallback != null) {
                    bluetoothCallback.onStatus("0");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                BluetoothCallback bluetoothCallback = HeartBluetoothService.this.callback;
                if (bluetoothCallback != null) {
                    bluetoothCallback.onStatus("-1");
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            // Only a successful discovery subscribes to notifications; on failure no descriptor is
            // written and no data arrives.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                findCharacteristics(gatt.getServices());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
            bluetoothGattCharacteristic.getValue();
            // Every notification, from any characteristic, is routed to both decoders.
            forwardCharacteristic(ACTION_DATA_AVAILABLE, bluetoothGattCharacteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor descriptor, int status) {
            // Removes the write that just finished and starts the next one. This runs whatever the
            // status is, so a failed write still moves the queue on. Example: with A and B queued,
            // A was written at once; A's callback removes A and writes B; B's callback removes B
            // and finds the queue empty.
            synchronized (pendingDescriptors) {
                pendingDescriptors.poll();
                BluetoothGattDescriptor next = pendingDescriptors.peek();
                if (next != null) {
                    bluetoothGatt.writeDescriptor(next);
                }
            }
        }
    };

    /**
     * Receives wave decoder output: first wave lists arrive as onWavesUpdated, second wave lists
     * as onWaves.
     */
    public interface DataListener {
        void onPrivenex(Privenex p0);

        void onWaves(List<Wave> p0);

        void onWavesUpdated(List<Wave> p0);
    }

    /**
     * Lets an in-process client that binds to the service get the service object itself.
     */
    public class LocalBinder extends Binder {
        public LocalBinder() {
        }

        public HeartBluetoothService getService() {
            return HeartBluetoothService.this;
        }
    }

    /**
     * Relays ProtocolDecoder events to callback, each guarded against a null callback: version
     * text goes to onInfo, device info to onEvent, device type to onVersion, heart rate to
     * onLevel, and lead status to onValue.
     */
    public class DeviceCallbackImpl implements DecoderListener {

        @Override
        public void onDataPoint(int i) {
        }

        @Override
        public void onVersion(String message) {
            if (callback != null) {
                callback.onInfo(message);
            }
        }

        @Override
        public void onDeviceInfo(EventData eventData) {
            if (callback != null) {
                callback.onEvent(eventData);
            }
        }

        @Override
        public void onDeviceType(VersionInfo versionInfo) {
            if (callback != null) {
                callback.onVersion(versionInfo);
            }
            // versionInfo is read without a null check, after the callback has already been given
            // it.
            LogUtil.e("VersionData>>>" + versionInfo.version);
        }

        @Override
        public void onHeartRate(int heartIndex) {
            if (callback != null) {
                callback.onLevel(heartIndex);
            }
        }

        @Override
        public void onLeadStatus(int leadStatus) {
            if (callback != null) {
                callback.onValue(leadStatus);
            }
        }

        @Override
        public void onMeasureIndex(int measureIndex) {
        }

        @Override
        public void onMeasurement(MonitorData fetalRecord3) {
            // Each value is left-aligned and padded to at least three characters, so an fhr1 of 98
            // yields "FHR1: 98 " and 140 yields "FHR1: 140".
            String text = String.format("FHR1: %-3d\nFHR2: %-3d\nTOCO: %-3d\nAFM: %-3d\nSIGN: %-3d\n"
                            + "afmFlag: %-3d\nBATT: %-3d\n"
                            + "isFHR1: %-3d\nisFHR2: %-3d\nisTOCO: %-3d\nisAFM: %-3d\n", fetalRecord3.fhr1,
                    fetalRecord3.fhr2, fetalRecord3.toco, fetalRecord3.afm, fetalRecord3.fhrSignal, fetalRecord3.afmFlag,
                    fetalRecord3.devicePower, fetalRecord3.isHaveFhr1, fetalRecord3.isHaveFhr2, fetalRecord3.isHaveToco, fetalRecord3.isHaveAfm);
            // The formatted text goes out first, then the raw MonitorData object.
            if (callback != null) {
                callback.onText(text);
            }
            if (callback != null) {
                callback.onData(fetalRecord3);
            }
        }

        @Override
        @SuppressLint({"UsingALog", "MissingPermission"})
        public void onRawFrame(byte[] data) {
            // Frames that the decoder builds take the same path as sendBytes and are dropped until
            // the connection exists and the write characteristic has been found.
            if (gatt != null && writeCharacteristic != null) {
                writeCharacteristic.setValue(data);
                gatt.writeCharacteristic(writeCharacteristic);
                new StringBuilder().append("ble==cmd== ").append(bytesToHex(data));
            }
        }
    }

    /**
     * Relays PrivenexDecoder results to dataListener; decimal, int, third wave list and version
     * events are ignored.
     */
    public class WaveDataListener implements PrivenexListener {

        @Override
        public void onDecimalValue(float data) {
        }

        @Override
        public void onFirstWaveList(List<Wave> list) {
            if (dataListener != null) {
                dataListener.onWavesUpdated(list);
            }
        }

        @Override
        public void onIntValue(int i) {
        }

        @Override
        public void onPrivenex(Privenex privenex3) {
            if (dataListener != null) {
                dataListener.onPrivenex(privenex3);
            }
        }

        @Override
        public void onSecondWaveList(List<Wave> list) {
            if (dataListener != null) {
                dataListener.onWaves(list);
            }
        }

        @Override
        public void onThirdWaveList(List<Wave> list) {
        }

        @Override
        public void onVersion(String versionData) {
        }
    }

    /**
     * Moves bytes from the pipe's input end into monitorController, so protocol decoding runs off
     * the GATT callback thread.
     */
    public class DataReaderThread extends Thread {
        public volatile String text;

        public DataReaderThread() {
            this.text = "";
        }

        /**
         * Keeps the low 16 bits of i as a char.
         */
        public char toChar(int i) {
            return (char) i;
        }

        /**
         * Acts on the service's current gatt field, not on a connection owned by this thread, and
         * prints any exception instead of throwing.
         */
        @SuppressLint({"MissingPermission"})
        public void disconnectGatt() {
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
            // One read hands the decoder at most 107 bytes; larger backlogs are taken over several
            // passes.
            byte[] buffer = new byte[107];
            // Moves bytes from the pipe into the decoder until reading fails or the service disconnects
            while (HeartBluetoothService.this.connected && HeartBluetoothService.this.readerThread == this) {
                try {
                    InputStream input = HeartBluetoothService.this.inputPipe;
                    // While no pipe exists, the loop only sleeps 10 ms and checks again.
                    if (input != null) {
                        // Blocks until bytes are written. Once closePipes closes the pipe, or if
                        // it was never connected, read throws IOException, which ends the loop
                        // through the catch below.
                        int readSize = input.read(buffer);
                        // connected is checked again because disconnect may have run while the
                        // read was blocked.
                        if (HeartBluetoothService.this.connected && readSize > 0 && HeartBluetoothService.this.monitorController != null) {
                            try {
                                // Decoder exceptions are swallowed, so one bad chunk does not stop
                                // the reader.
                                monitorController.writeInput(buffer, 0, readSize);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Reports the service as not paused on each pass while the reader runs.
                    setPaused(false);
                } catch (IOException e) {
                    // If this is still the current reader, clearing connected ends the loop. If
                    // another reader has replaced it, the identity check ends the loop anyway, so
                    // any IOException stops this thread.
                    if (HeartBluetoothService.this.readerThread == this) {
                        HeartBluetoothService.this.connected = false;
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private void findCharacteristics(List<BluetoothGattService> list) {
        if (list == null) {
            return;
        }
        synchronized (this.pendingDescriptors) {
            this.pendingDescriptors.clear();
        }
        for (BluetoothGattService service : list) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String uuid = characteristic.getUuid().toString();
                // Notification characteristics
                if (uuid.equals("0000fed6-0000-1000-8000-00805f9b34fb") || uuid.equals("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    setNotification(characteristic, true);
                }
                // Write characteristic
                if (uuid.equals("0000fff2-0000-1000-8000-00805f9b34fb")) {
                    // The characteristic is fetched again from the same service by UUID. If
                    // several services hold this UUID, the last one scanned wins.
                    this.writeCharacteristic = service.getCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"));
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private void forwardCharacteristic(String action, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        byte[] value = bluetoothGattCharacteristic.getValue();
        int length = value.length;
        // The field is copied into a local first, so onDestroy nulling it between the check and
        // the call cannot cause a NullPointerException.
        PrivenexDecoder waveDecoder = this.waveDecoder;

        if (waveDecoder != null && value.length > 0) {
            try {
                waveDecoder.feedBytes(value, 0, length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PipedOutputStream pipedOutputStream = this.outputPipe;
        if (pipedOutputStream != null) {
            try {
                pipedOutputStream.write(value);
                // flush wakes a reader that is blocked waiting on the pipe.
                pipedOutputStream.flush();
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onCreate after monitorController exists; it would throw if called before that.
     */
    public void initController() {
        this.monitorController.clearWaitFlags();
    }

    /**
     * Both fields are nulled before the streams are closed, so other threads reading the volatile
     * fields see null instead of a closed stream. Closing the input end also makes a blocked
     * reader's read throw.
     */
    private void closePipes() {
        PipedOutputStream pipedOutputStream = this.outputPipe;
        this.outputPipe = null;
        PipedInputStream pipedInputStream = this.inputPipe;
        this.inputPipe = null;
        if (pipedOutputStream != null) {
            try {
                pipedOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (pipedInputStream != null) {
            try {
                pipedInputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public void setNotification(BluetoothGattCharacteristic characteristic3, final boolean notification3) {
        BluetoothGatt gatt3 = this.gatt;
        if (gatt3 == null) {
            return;
        }
        gatt3.setCharacteristicNotification(characteristic3, notification3);
        // Client characteristic configuration descriptor
        BluetoothGattDescriptor descriptor = characteristic3.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            synchronized (this.pendingDescriptors) {
                this.pendingDescriptors.add(descriptor);
                // A size of one means the queue was empty and nothing is in flight, so this write
                // starts now; later ones wait for onDescriptorWrite.
                if (this.pendingDescriptors.size() == 1) {
                    this.gatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    public void setDeviceMode(int modIndex) {
        this.monitorController.sendGain(modIndex);
    }

    /**
     * Formats bytes as unsigned two-digit hex. The Byte argument makes %02X add 256 to negative
     * values, so the bytes 0x01 and 0xAB give "[ 01, AB]", with a space after the opening bracket
     * but none before the closing one.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        if (bytes.length == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[ %02X", Byte.valueOf(bytes[0])));
        for (int i = 1; i < bytes.length; i++) {
            sb.append(String.format(", %02X", Byte.valueOf(bytes[i])));
        }
        sb.append("]");
        return sb.toString();
    }

    public void setDataListener(HeartBluetoothService.DataListener dataListener3) {
        this.dataListener = dataListener3;
    }

    public void setDeviceRange(int recordTime, int recordInterval) {
        this.monitorController.sendThresholdCommand(recordTime, recordInterval);
    }

    /**
     * Does nothing until a connection exists and discovery has found the write characteristic.
     */
    @SuppressLint({"MissingPermission"})
    public void sendBytes(byte[] sendBytes) {
        if (this.gatt != null && this.writeCharacteristic != null) {
            this.writeCharacteristic.setValue(sendBytes);
            this.gatt.writeCharacteristic(this.writeCharacteristic);
        }
    }

    @Override
    public boolean isRunning() {
        return this.connected;
    }

    @Override
    public boolean isRecording() {
        return this.recording3;
    }

    @Override
    public boolean isPaused() {
        return this.sending;
    }

    @Override
    public void setSensitivity(int modIndex) {
        this.monitorController.sendOptionA(modIndex);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void disconnect() {
        // A queued MSG_START_READER would set connected back to true and start a reader, so it is
        // removed before connected is cleared.
        this.handler.removeMessages(MSG_START_READER);
        this.connected = false;
        // The pipes are closed before the reader reference is dropped, which unblocks a reader
        // stuck in read so that it can see connected is false.
        closePipes();
        DataReaderThread readerThread3 = this.readerThread;
        if (readerThread3 != null) {
            readerThread3.disconnectGatt();
            this.readerThread = null;
        }
        // Both decoders are stopped but not released; onDestroy closes and releases them.
        ProtocolDecoder fetalController3 = this.monitorController;
        if (fetalController3 != null) {
            fetalController3.stop();
        }
        PrivenexDecoder privenexController3 = this.waveDecoder;
        if (privenexController3 != null) {
            privenexController3.stop();
        }
        BluetoothGatt gatt3 = this.gatt;
        if (gatt3 != null) {
            gatt3.disconnect();
            this.gatt.close();
        }
    }

    @Override
    public void resume() {
        this.monitorController.sendQuery();
    }

    @Override
    public void setVolume(int progress) {
        this.monitorController.sendVolume(progress);
    }

    @Override
    public void setMute(boolean isMute) {
        this.monitorController.setMeasuring(isMute);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void connect() {
        BluetoothGatt gatt3 = this.gatt;
        if (gatt3 != null) {
            gatt3.connect();
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void connectDevice() {
        if (this.device3 != null) {
            DataReaderThread readerThread3 = this.readerThread;
            if (readerThread3 != null) {
                if (readerThread3.isAlive()) {
                    this.readerThread.disconnectGatt();
                }
                this.readerThread = null;
            }
            if (this.device3 == null) {
                this.device3 = this.bluetoothAdapter.getRemoteDevice(String.valueOf(this.device3));
            }
            BluetoothGatt oldGatt = this.gatt;
            if (oldGatt != null) {
                oldGatt.disconnect();
                oldGatt.close();
            }
            // The new connection reports through gattCallback, which starts service discovery once
            // the link is up.
            this.gatt = this.device3.connectGatt(this, false, this.gattCallback);
            closePipes();
            this.inputPipe = new PipedInputStream();
            this.outputPipe = new PipedOutputStream();
            try {
                // If connecting the pipes fails, the exception is printed, and the reader's first
                // read throws IOException and ends its loop.
                this.inputPipe.connect(this.outputPipe);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The reader is started later on the handler's thread, not inside this call.
            this.handler.sendEmptyMessage(MSG_START_READER);
            this.monitorController.start();
            this.waveDecoder.start();
        }
    }

    @Override
    public void setLight(boolean isLight) {
        this.monitorController.setPlaying(isLight);
    }

    @Override
    public void stopRecording() {
        // The flag is cleared even when monitorController is null, for example after onDestroy.
        this.recording3 = false;
        ProtocolDecoder fetalController3 = this.monitorController;
        if (fetalController3 != null) {
            fetalController3.pauseRecording();
        }
    }

    @Override
    public void startRecording(String filePath3) {
        this.recording3 = true;
        if (!this.monitorController.isPlaying()) {
            this.monitorController.openRecording(MonitorUtils.getLocalDir(), filePath3);
        }
        BluetoothCallback bluetoothCallback = this.callback;
        if (bluetoothCallback != null) {
            bluetoothCallback.onStatus(getResources().getString(R.string.recording));
        }
    }

    @Override
    public void initialize() {
        this.monitorController.incrementPendingA();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder3;
    }

    /**
     * Builds and opens both decoders with their listeners, gets the system Bluetooth adapter,
     * clears decoder wait flags, then shows the foreground notification. Every setter that
     * dereferences monitorController relies on this having run.
     */
    @Override
    public void onCreate() {
        LogUtil.e("监护服务>>>创建");
        this.monitorController = new ProtocolDecoder();
        this.deviceCallback = new DeviceCallbackImpl();
        this.monitorController.setListener(this.deviceCallback);
        this.monitorController.open();

        this.waveDecoder = new PrivenexDecoder();
        this.waveListener = new WaveDataListener();
        this.waveDecoder.setListener(this.waveListener);
        this.waveDecoder.openPipes();
        this.bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        initController();
        ForegroundNotifier.showDefaultNotification(this, MonitorHeartActivity.class);
    }

    @Override
    public void setSpeed(int channel) {
        this.monitorController.sendChannel(channel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnect();
        ProtocolDecoder fetalController3 = this.monitorController;
        if (fetalController3 != null) {
            fetalController3.close();
            this.monitorController = null;
        }
        PrivenexDecoder privenexController3 = this.waveDecoder;
        if (privenexController3 != null) {
            privenexController3.release();
            this.waveDecoder = null;
        }
        LogUtil.e("监护服务>>>结束");
        ForegroundNotifier.stopForegroundNotification(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void setSensitivityCommand(int modIndex) {
        byte[] packet = PacketBuilder.buildModePacket(modIndex);
        LogUtil.e("BLE宫缩灵敏度设置指令>>>" + Arrays.toString(packet));
        LogUtil.e("BLE宫缩灵敏度设置指令>>>" + bytesToHex(packet));
        sendBytes(packet);
    }

    @Override
    public void setAutoSettings(int recordTime, int recordInterval) {
        byte[] autoSetPacket = PacketBuilder.buildConfigPacket(recordTime, recordInterval);
        LogUtil.e("BLE自动胎动设置指令>>>" + Arrays.toString(autoSetPacket));
        LogUtil.e("BLE自动胎动设置指令>>>" + bytesToHex(autoSetPacket));
        sendBytes(autoSetPacket);
    }

    @Override
    public void setDevice(BluetoothDevice bluetoothDevice) {
        this.device3 = bluetoothDevice;
    }

    @Override
    public void setListener(BluetoothBaseService.BluetoothCallback bluetoothCallback) {
        this.callback = bluetoothCallback;
    }

    @Override
    public void setPaused(boolean paused) {
        synchronized (this.lock) {
            this.sending = paused;
        }
    }

    @Override
    public void refresh() {
        this.monitorController.sendQuery();
    }
}
