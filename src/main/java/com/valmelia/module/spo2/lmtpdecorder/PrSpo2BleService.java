/*
 * Bound service that opens a Bluetooth LE connection to a device, subscribes to its notify
 * characteristics and feeds matching packets to a Spo2Receiver decoder. After connect,
 * onConnectionStateChange starts service discovery and onServicesDiscovered calls
 * enableCharacteristics. That method queues the notify characteristics, which enableNextNotify and
 * onDescriptorWrite then enable one descriptor write at a time. Incoming notifications pass
 * through parseCharacteristic to the decoder, and ForwardingListener relays its results to the
 * single Spo2Callback. Connection changes reach that callback through handler after one second.
 * The gatt field and the userDisconnect flag are shared by the connect and disconnect methods and
 * the GATT callbacks.
 */
package com.valmelia.module.spo2.lmtpdecorder;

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
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ServiceUtils;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.ui.activity.monitor.PrMonitorActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import spo2.decoder.FrameBuilder;
import spo2.decoder.Spo2Listener;
import spo2.decoder.Spo2Receiver;
import spo2.decoder.Spo2Result;

public class PrSpo2BleService extends Service {

    public static final String ACTION_DATA_AVAILABLE = "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    /**
     * These are compared with getUuid().toString(), which yields lowercase text, so they must stay
     * lowercase.
     */
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String DATA_CHARACTERISTIC_UUID_FED6 = "0000fed6-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_CHARACTERISTIC_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    // Handler messages
    public static final int MSG_IDLE = 0;
    public static final int MSG_START = 1;
    public static final int MSG_STOP = 2;
    public static final int MSG_RESET = 3;
    public static final int MSG_DATA = 4;
    public static final int MSG_CONNECTED = 5;
    public static final int MSG_DISCONNECTED = 6;

    public BluetoothAdapter bluetoothAdapter = null;

    public BluetoothDevice device = null;

    public BluetoothGatt gatt;

    /**
     * Set during service discovery. writeCommand drops messages while this is null.
     */
    public BluetoothGattCharacteristic write_characteristic;

    public Spo2Receiver decoder = null;
    public ForwardingListener listener = null;
    /**
     * Set before a disconnect the user asked for. The GATT callback then closes the connection,
     * and reconnect refuses to run. closeGatt resets it to false.
     */
    public boolean userDisconnect;
    /**
     * Notify characteristics still waiting for their descriptor write. enableCharacteristics fills
     * it and enableNextNotify drains it.
     */
    private final ArrayDeque<BluetoothGattCharacteristic> pendingNotify = new ArrayDeque<>();

    public Spo2Callback callback = null;
    //主线程回调
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CONNECTED:
                    if (decoder != null) {
                        decoder.resetParser();
                    }
                    if (callback != null) callback.onConnectionChanged(true);
                    break;

                case MSG_DISCONNECTED:
                    if (callback != null) callback.onConnectionChanged(false);
                    break;

                default:
                    break;
            }
        }
    };

    public class LocalBinder extends Binder {

        public PrSpo2BleService getService() {

            return PrSpo2BleService.this;

        }

    }

    public final LocalBinder binder = new LocalBinder();
    //蓝牙监听回调
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @SuppressLint("MissingPermission")
        @Override

        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // discoverServices is called inside the log message, so this line both logs and
                // starts discovery, which onServicesDiscovered follows. The connected message
                // reaches the callback 1000 ms later.
                LogUtil.e("TAG", "mBluetoothGatt=====连接成功" + PrSpo2BleService.this.gatt.discoverServices());
                Message msg = Message.obtain();
                msg.what = MSG_CONNECTED;
                handler.sendMessageDelayed(msg, 1000);

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // 断开连接
                Message msg = Message.obtain();
                msg.what = MSG_DISCONNECTED;
                handler.sendMessageDelayed(msg, 1000);
                // Only a user-requested disconnect closes the gatt here. Otherwise the gatt is
                // kept, so reconnect can call connect on it.
                if (userDisconnect) {
                    closeGatt();
                }
            }

        }


        @Override

        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = PrSpo2BleService.this.gatt.getServices();
                enableCharacteristics(gattServices);
            }


        }


        @Override

        public void onCharacteristicChanged(BluetoothGatt gatt,

                                            BluetoothGattCharacteristic characteristic) {
            parseCharacteristic(characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Each finished descriptor write, whatever its status, lets the next queued
            // characteristic be enabled.
            enableNextNotify();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

    };

    /**
     * Formats bytes as upper-case hex pairs: {0x55, (byte) 0xAA} gives "[ 55, AA]". Formatter
     * prints a negative byte as its unsigned value, so 0xAA shows as AA.
     */
    public static String toHexString(byte[] b) {
        if (b == null) return "null";
        if (b.length == 0) return "[]";

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[ %02X", b[0]));

        for (int i = 1; i < b.length; i++)
            sb.append(String.format(", %02X", b[i]));

        return sb.append("]").toString();
    }

    //解析接收到的数据
    public final void parseCharacteristic(BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();
        int value_len = value.length;
        byte t;
        // Only packets that start with 0x55 0xAA are considered. The whole packet, header
        // included, goes to the decoder unchanged.
        if (value[0] == (byte) 0x55 && value[1] == (byte) 0xAA) {

            if (decoder != null) {

                // Byte 3 selects the packet type. Java bytes are signed, so 0xA0 and 0xA1 need the
                // cast: (byte) 0xA0 is -96, and a comparison with the int 160 would never match.
                // Packets of any other type are dropped.
                t = value[3];

                if (t == 22 || t == 23 || t == 29 || t == (byte) 0xA0 || t == (byte) 0xA1) {

                    decoder.feed(value, 0, value_len);

                }

            }


        }
    }


    @Override

    public IBinder onBind(Intent intent) {

        return binder;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("监护服务>>>创建");
        // The decoder and listener exist before any connect, so connect can call startReceiving
        // and decoded events have a path to callback.
        decoder = new Spo2Receiver();
        listener = new ForwardingListener();
        decoder.setListener(listener);
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);

        bluetoothAdapter = bluetoothManager.getAdapter();

        ServiceUtils.safeStartService(this, new Intent(this, PrMonitorActivity.class));
        ServiceUtils.startForeground(this, PrMonitorActivity.class, getString(R.string.gravid_tab_title_text1), getString(R.string.pr_spo2_service_notify), R.mipmap.icon_logo);
    }

    @SuppressLint("MissingPermission")
    @Override

    public void onDestroy() {

        super.onDestroy();

        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        // decoder is nulled first, so parseCharacteristic drops any late notification. disconnect
        // then calls closeGatt again, which does nothing because gatt is already null.
        closeGatt();
        disconnect();
        ServiceUtils.stopForeground(this);
    }

    @Override

    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);

    }

    /**
     * Holds one callback. A new call replaces the previous one, and null silences all forwarding.
     */
    public void setCallback(Spo2Callback callback) {
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    public void setNotifyEnabled(BluetoothGattCharacteristic gattCharacteristic, boolean enabled) {

        // With no adapter or connection nothing is written, and enableNextNotify sees no pending
        // write and moves on.
        if (bluetoothAdapter == null || gatt == null) {

            return;

        }

        gatt.setCharacteristicNotification(gattCharacteristic, enabled);

        // The descriptor write is what asks the device to send notifications. If the
        // characteristic lacks this descriptor, only the local setCharacteristicNotification call
        // takes effect.
        BluetoothGattDescriptor bluetoothGattDescriptor = gattCharacteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID));
        if (null != bluetoothGattDescriptor) {
            bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(bluetoothGattDescriptor);
        }

    }

    public final void enableCharacteristics(List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            return;
        }
        // Clearing first means a second discovery starts a fresh queue instead of enabling
        // characteristics twice.
        pendingNotify.clear();
        for (BluetoothGattService gattService : gattServices) {

            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                String uuid = gattCharacteristic.getUuid().toString();
                // Matches are queued in the order the services and characteristics are listed. The
                // notify check and the write check are independent of each other.
                if (uuid.equals(NOTIFY_CHARACTERISTIC_UUID) || uuid.equals(DATA_CHARACTERISTIC_UUID_FED6)) {
                    pendingNotify.add(gattCharacteristic);
                }
                if (uuid.equals(WRITE_CHARACTERISTIC_UUID)) {
                    write_characteristic = gattService.getCharacteristic(UUID.fromString(WRITE_CHARACTERISTIC_UUID));

                }

            }

        }
        enableNextNotify();

    }

    private void enableNextNotify() {
        BluetoothGattCharacteristic next;
        // Polls until a descriptor write has actually been issued, then returns to wait for
        // onDescriptorWrite, since Android runs one GATT operation at a time. Example: two queued
        // characteristics that both have the descriptor. The first call writes the first and
        // returns, its onDescriptorWrite writes the second, and the next onDescriptorWrite finds
        // the queue empty. A characteristic without the descriptor is passed over in the same
        // loop.
        while ((next = pendingNotify.poll()) != null) {
            setNotifyEnabled(next, true);
            if (gatt != null && next.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID)) != null) {
                return;
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device) {
        if (device != null) {
            this.device = device;
            userDisconnect = false;
            // Any earlier connection is closed first, so only one BluetoothGatt is held.
            // autoConnect false asks for a direct connection.
            closeGatt();
            gatt = this.device.connectGatt(this, false, gattCallback);
            if (decoder != null) decoder.startReceiving();
        }
    }

    @SuppressLint("MissingPermission")
    public void disconnect() {
        closeGatt();
    }

    @SuppressLint("MissingPermission")
    public void disconnectByUser() {

        try {
            if (gatt != null) {
                userDisconnect = true;
                // This only starts the disconnect. The gatt is closed later in
                // onConnectionStateChange because userDisconnect is true. If disconnect throws,
                // the gatt is closed here instead.
                gatt.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeGatt();
        }
        if (decoder != null) {
            decoder.stopReceiving();
        }
    }

    @SuppressLint("MissingPermission")
    public void reconnect() {
        // Reuses the existing gatt. It does nothing after a user disconnect or once closeGatt has
        // cleared gatt.
        if (!userDisconnect && gatt != null) {
            gatt.connect();
        }
    }

    @SuppressLint("MissingPermission")
    public void forceDisconnect() {
        userDisconnect = true;
        closeGatt();
        if (decoder != null) {
            decoder.stopReceiving();
        }
    }

    @SuppressLint("MissingPermission")
    public final void closeGatt() {
        try {
            if (gatt != null) {
                // Errors from disconnect are ignored so that close still runs. The finally block
                // clears gatt and userDisconnect even if close throws.
                try {
                    gatt.disconnect();
                } catch (Exception ignore) {
                }
                gatt.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            gatt = null;
            userDisconnect = false;
        }
    }

    @SuppressLint("MissingPermission")
    public void writeCommand(byte[] message) {

        // Until discovery finds the write characteristic, commands are logged and dropped, not
        // queued.
        if (gatt == null || write_characteristic == null) {
            LogUtil.e("write_characteristic = null");
            return;
        }
        write_characteristic.setValue(message);
        gatt.writeCharacteristic(write_characteristic);

    }

    public void requestVersion() {
        // Any version string the decoder reports reaches callback.onMessage through
        // ForwardingListener.onVersion.
        byte[] message = FrameBuilder.buildHeader();
        LogUtil.e("Lp3 获取版本号>>>" + Arrays.toString(message));
        writeCommand(message);
    }

    /**
     * Relays each decoder event to callback under another name: onWaveFirst to onWaveFrame,
     * onWaveSecond to onWaveSamples, onPulse to onPr, onVersion to onMessage and onResult to
     * onInfo. Events are dropped while callback is null, and they do not pass through handler.
     */
    public class ForwardingListener implements Spo2Listener {
        @Override public void onSpo2(float spo2) {
            if (callback != null) callback.onSpo2(spo2);

        }
        @Override public void onWaveFirst(List<Wave> samples) {
            if (callback != null) {
                callback.onWaveFrame(samples);
            }
        }
        @Override public void onPulse(int prBpm) {
            if (callback != null) {
                callback.onPr(prBpm);
            }
        }
        @Override public void onWaveSecond(List<Wave> samples) {
            if (callback != null) {
                callback.onWaveSamples(samples);
            }
        }
        @Override public void onVersion(String fmVersion) {
            if (callback != null) {
                callback.onMessage(fmVersion);
            }
        }
        @Override public void onResult(Spo2Result result) {
            if (callback != null) {
                callback.onInfo(result);
            }
        }
    }

    public interface Spo2Callback {
        void onWaveSamples(List<Wave> samples);
        void onWaveFrame(List<Wave> samples);
        void onSpo2(float value);
        void onPr(int value);
        void onInfo(Spo2Result v);
        void onConnectionChanged(boolean connected);
        void onMessage(String msg);
    }
}
