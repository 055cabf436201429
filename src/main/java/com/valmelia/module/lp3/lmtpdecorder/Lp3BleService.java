/*
 * Keeps one GATT connection to a BLE peripheral, subscribes to its notifying characteristics and
 * feeds the frames they send into an LmtpDecoder, whose events are relayed to one Callback. A
 * client binds through LocalBinder, calls setCallback and then connect. The GATT callback
 * discovers services, and findCharacteristics records the write characteristic and queues the
 * notify characteristics, enabling them one descriptor write at a time. Incoming notifications
 * pass through parsePacket, which filters them by header and frame type before the decoder sees
 * them. Connection changes reach the callback through the handler after one second, and a connect
 * also clears the decoder buffer first.
 */
package com.valmelia.module.lp3.lmtpdecorder;

import android.annotation.SuppressLint;
import android.app.Service;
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

import app.elbezo.protocol.ChannelSettings;
import app.elbezo.protocol.DecoderListener;
import app.elbezo.protocol.FrameBuilder;
import app.elbezo.protocol.LmtpDecoder;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ServiceUtils;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.ui.activity.monitor.Lp3MonitorActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Lp3BleService extends Service {

    /**
     * These UUID strings are compared with getUuid().toString(), which yields lowercase hex, so
     * they only match while they stay lowercase.
     */
    public static final String WRITE_CHAR_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String DATA_CHAR_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String FED6_CHAR_UUID = "0000fed6-0000-1000-8000-00805f9b34fb";
    /**
     * This is the standard Client Characteristic Configuration descriptor; writing it is what
     * makes the peripheral start sending notifications.
     */
    public static final String CCC_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String ACTION_DATA_AVAILABLE = "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";


    /**
     * The handler acts only on MSG_CONNECTED and MSG_DISCONNECTED.
     */
    public static final int MSG_IDLE = 0;
    public static final int MSG_SCAN = MSG_IDLE + 1;
    public static final int MSG_CONNECTING = MSG_SCAN + 1;
    public static final int MSG_SENDING = MSG_CONNECTING + 1;
    public static final int MSG_RECEIVING = MSG_SENDING + 1;
    public static final int MSG_CONNECTED = MSG_RECEIVING + 1;
    public static final int MSG_DISCONNECTED = MSG_CONNECTED + 1;


    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothDevice bluetoothDevice = null;
    public BluetoothGatt bluetoothGatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Holds the characteristics still waiting for their descriptor write. findCharacteristics
     * fills it, and enableNextNotify drains it one write completion at a time, because a GATT link
     * accepts only one outstanding descriptor write.
     */
    private final ArrayDeque<BluetoothGattCharacteristic> pendingNotify = new ArrayDeque<>();

    /**
     * Holds a single listener that setCallback replaces; every relay checks it for null, so events
     * that arrive with no callback set are dropped.
     */
    public Callback callback = null;

    //LMTP 解码器
    public LmtpDecoder decoder = null;

    public Lp3DecoderListener decoderListener = null;

    /**
     * The no-argument Handler uses the looper of the constructing thread, which is the main thread
     * for a Service, so connection events reach the callback there rather than on the GATT
     * callback thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_CONNECTED:
                    // The buffer is cleared before the connection is reported, so bytes left over
                    // from an earlier link are not decoded together with new frames.
                    if (decoder != null) {
                        decoder.clearBuffer();
                    }
                    if (callback != null) {
                        callback.onConnectionChanged(true);
                    }
                    break;
                case MSG_DISCONNECTED:
                    if (callback != null) {
                        callback.onConnectionChanged(false);
                    }
                    break;
            }
        }
    };

    public final LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public Lp3BleService getService() {
            return Lp3BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("监护服务>>>创建");
        // The decoder and its listener are wired before any connection exists, so connect() can
        // start the decoder at once.
        decoder = new LmtpDecoder();
        decoderListener = new Lp3DecoderListener();
        decoder.setListener(decoderListener);
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        ServiceUtils.safeStartService(this, new Intent(this, Lp3MonitorActivity.class));
        ServiceUtils.startForeground(this, Lp3MonitorActivity.class,
                getString(R.string.gravid_tab_title_text1),
                getString(R.string.home_btn_lp3_notify), R.mipmap.icon_logo);

    }


    /**
     * Connect to the device
     */
    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device) {
        //断开当前蓝牙并断开连接
        if (device != null) {
            // The old link is disconnected and closed before bluetoothGatt is replaced;
            // autoConnect false makes this a direct connection attempt.
            bluetoothDevice = device;
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
            bluetoothGatt = bluetoothDevice.connectGatt(this, false, gattCallback);
            // The decoder starts as soon as connectGatt is issued, before the link is up;
            // disconnectAll is where it is stopped again.
            decoder.start();

        }
    }

    /**
     * Close BluetoothGatt object.
     */
    @SuppressLint("MissingPermission")
    public void disconnectAll() {
        // Each teardown step is guarded on its own, so an exception while closing the GATT still
        // lets discovery be cancelled and the decoder be stopped.
        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bluetoothAdapter.cancelDiscovery();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (decoder != null) {
            decoder.stop();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The decoder is dropped to null, so any notification arriving later is discarded by the
        // null check in parsePacket.
        if (decoder != null) {
            decoder.closePipes();
            decoder = null;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        closeGatt();
        ServiceUtils.stopForeground(this);
    }

    @SuppressLint("MissingPermission")
    public void closeGatt() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
    }

    /**
     * Reconnection
     */
    @SuppressLint("MissingPermission")
    public void reconnect() {
        if (bluetoothGatt != null) {
            // This reuses the GATT object from the last connect() and does nothing if connect()
            // was never called.
            bluetoothGatt.connect();
        }
    }

    /**
     * Requests the device version.
     */
    public void requestVersion() {
        // The request goes through writeData, so until findCharacteristics has found the write
        // characteristic it is only logged and dropped.
        byte[] data = FrameBuilder.buildRequestA1();
        LogUtil.e("Lp3 获取版本号>>>" + Arrays.toString(data));
        writeData(data);
    }

    /**
     * Sets the callbacks listener.
     */
    public void setCallback(Callback mCallback) {
        callback = mCallback;
    }


    /**
     * As wired in Lp3DecoderListener, onWaveBuffer gets the decoder's A waves and onWaveData its B
     * waves, onFloatValue the speed, onIntValue the status code, onTextReceived the version string
     * and onDeviceInfo the channel settings.
     */
    public interface Callback {

        void onWaveData(List<Wave> data);

        void onWaveBuffer(List<Wave> data);

        void onConnectionChanged(boolean isConnected);

        void onTextReceived(String text);

        void onDeviceInfo(ChannelSettings channelSettings);

        void onFloatValue(float value);

        void onIntValue(int value);
    }

    /**
     * Forwards each decoder event unchanged to the matching Callback method, or drops it when no
     * callback is set.
     */
    public class Lp3DecoderListener implements DecoderListener {
        
        @Override
        public void onWaveA(List<Wave> samples) {
            if (callback != null) {
                callback.onWaveBuffer(samples);
            }
        }

        @Override
        public void onWaveB(List<Wave> samples) {
            if (callback != null) {
                callback.onWaveData(samples);
            }
        }

        @Override
        public void onSpeed(float rpm) {
            if (callback != null) {
                callback.onFloatValue(rpm);
            }
        }

        @Override
        public void onStatusCode(int code) {
            if (callback != null) {
                callback.onIntValue(code);
            }
        }

        @Override
        public void onVersion(String version) {
            if (callback != null) {
                callback.onTextReceived(version);
            }
        }

        @Override
        public void onChannelSettings(ChannelSettings channelSettings) {
            if (callback != null) {
                callback.onDeviceInfo(channelSettings);
            }
        }
    }

    /**
     * Sets the enabling value to the receive value channel
     *
     * @param characteristic BluetoothGattCharacteristic
     * @param enabled        enabled
     */
    @SuppressLint("MissingPermission")
    public void setNotification(BluetoothGattCharacteristic characteristic,
                                boolean enabled) {

        // Without an adapter or a GATT object nothing is written, and enableNextNotify then moves
        // on to the next queued characteristic.
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        // setCharacteristicNotification only enables local delivery, and the descriptor write is
        // what the peripheral acts on. When the characteristic has no such descriptor, no write is
        // issued.
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(UUID.fromString(CCC_DESCRIPTOR_UUID));
        if (descriptor != null) {
            descriptor
                    .setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * 通过蓝牙写入byte 数据发送到从机
     *
     * @param byteData 要发送从机的数据
     */
    @SuppressLint("MissingPermission")
    public void writeData(byte[] byteData) {
        // writeCharacteristic is set only during service discovery, so any write before that is
        // logged and dropped.
        if (bluetoothGatt != null && writeCharacteristic != null) {
            writeCharacteristic.setValue(byteData);
            bluetoothGatt.writeCharacteristic(writeCharacteristic);
        } else {
            LogUtil.e("write_characteristic = null");
        }
    }

    /**
     * Prints each byte as two uppercase hex digits; Formatter adds 256 to a negative Byte for %X,
     * so {0x55, (byte) 0xAA} gives "[ 55, AA]". A null array gives "null" and an empty one gives
     * "[]".
     */
    public static String toHexString(byte[] array) {
        if (array == null) {
            return "null";
        }
        if (array.length == 0) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("[ %02X", array[0]));
        for (int i = 1; i < array.length; ++i) {
            builder.append(String.format(", %02X", array[i]));
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * Retrieve all of the services and characteristics included in
     * wireless peripheral models.
     */
    public final void findCharacteristics(List<BluetoothGattService> services) {
        if (services == null) {
            return;
        }
        // The queue is cleared so that a repeated discovery does not enable characteristics left
        // from an earlier pass.
        pendingNotify.clear();
        for (BluetoothGattService service : services) {
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                String uuid = characteristic.getUuid().toString();
                // Both the DATA and the FED6 characteristics are queued for notification; if
                // several services expose the write UUID, the last one visited sets
                // writeCharacteristic.
                if (uuid.equals(DATA_CHAR_UUID) || uuid.equals(FED6_CHAR_UUID)) {
                    pendingNotify.add(characteristic);
                }

                if (uuid.equals(WRITE_CHAR_UUID)) {
                    writeCharacteristic = service.getCharacteristic(UUID.fromString(WRITE_CHAR_UUID));
                }
            }
        }
        // Starts the chain: the completion of the first descriptor write calls onDescriptorWrite,
        // which calls this method again.
        enableNextNotify();
    }

    /**
     * Polls characteristics until one actually gets a descriptor write, then returns to wait for
     * onDescriptorWrite; characteristics without the descriptor are skipped in the same loop. For
     * example, with [DATA, FED6] both having descriptors, the first call writes DATA's and
     * returns, the next completion writes FED6's, and the following completion finds the queue
     * empty.
     */
    private void enableNextNotify() {
        BluetoothGattCharacteristic next;
        while ((next = pendingNotify.poll()) != null) {
            setNotification(next, true);
            if (bluetoothGatt != null && next.getDescriptor(UUID.fromString(CCC_DESCRIPTOR_UUID)) != null) {
                return;
            }
        }
    }

    /**
     * Implements the callback for when data is received from the remote peripheral.
     */
    public final BluetoothGattCallback gattCallback =
            new BluetoothGattCallback() {

                @SuppressLint("MissingPermission")
                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    // Events from any connection other than the one connect() stored last are ignored.
                    if (gatt != bluetoothGatt) return;
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // discoverServices is started inside the log call, so the log shows
                        // whether it was accepted; onServicesDiscovered continues from there.
                        LogUtil.e("TAG", "mBluetoothGatt=====连接成功" + bluetoothGatt.discoverServices());
                        Message msg = Message.obtain();
                        msg.what = MSG_CONNECTED;
                        // Both states are reported through the handler after 1000 ms rather than
                        // directly from this callback thread.
                        handler.sendMessageDelayed(msg, 1000);
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        Message msg = Message.obtain();
                        msg.what = MSG_DISCONNECTED;
                        handler.sendMessageDelayed(msg, 1000);
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    // On failure nothing is queued, so this connection gets neither notifications
                    // nor a write characteristic.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        findCharacteristics(bluetoothGatt.getServices());
                    }
                }

                @Override
                public void onCharacteristicRead(BluetoothGatt gatt,
                                                 BluetoothGattCharacteristic characteristic,
                                                 int status) {
                }

                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt,
                                                    BluetoothGattCharacteristic characteristic) {
                    parsePacket(characteristic);
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                    // This runs whatever the status is, so a failed descriptor write still
                    // advances the queue.
                    enableNextNotify();
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                }

            };

    public final void parsePacket(BluetoothGattCharacteristic characteristic) {
        // At least 4 bytes are needed because the header uses bytes 0 and 1 and the frame type is
        // read from byte 3. For example, 55 AA xx 16 … is passed to the decoder whole, while a
        // frame with type 0x20 or another header is dropped.
        byte[] data = characteristic.getValue();
        if (data == null || data.length < 4) {
            return;
        }
        int size = data.length;
        //帧头检查
        if (data[0] == 0x55 && data[1] == (byte) 0xAA) {
            if (decoder != null) {
                // The (byte) casts on 0xA0 and 0xA1 are needed because Java bytes are signed, and
                // without them data[3] could never equal those int values.
                byte opt = data[3];
                // only these frame types are passed on to the decoder
                if (opt == 0x16 || opt == 0x17 || opt == 0x1D || opt == (byte) 0xA0 || opt == (byte) 0xA1) {
                    decoder.writeData(data, 0, size);
                }
            }
        }
    }
}
