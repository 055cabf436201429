/*
 * Runs a bound service that keeps one BLE GATT link to a measuring device and relays parsed
 * readings to a single, weakly held DataListener. connect opens the link with gattCallback. On
 * connection the callback starts service discovery, and handleServices enables notifications and
 * records the write characteristic, after which sendStart can write the start frame. Each
 * notification goes to handleCharacteristicData, which joins bytes across notifications in
 * receiveBuffer, splits out frames through JaundiceProtocol, and reports the mode, an average or a
 * single value. Connection changes reach the listener through the handler one second later, and a
 * disconnect also closes the GATT.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import app.jaundice.ble.JaundiceProtocol;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class JaundiceBleService extends Service {

    public String nameFilterPrimary = "L11C";
    public String nameFilterSecondary = "OCTBABY";

    public static final String SERVICE_UUID = "0000fed6-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    /**
     * enableNotification writes ENABLE_NOTIFICATION_VALUE to this descriptor so the device starts
     * sending notifications.
     */
    public static final String DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * These are the what codes for handler messages, and the GATT callback posts both with a
     * one-second delay.
     */
    public static final int MSG_CONNECTED = 5;
    public static final int MSG_DISCONNECTED = 6;

    public BluetoothGatt gatt;
    // 写入蓝牙的特征
    public BluetoothGattCharacteristic writeCharacteristic;
    //手机连接的蓝牙设备
    public BluetoothDevice device = null;
    //接收的数据回调的listener
    public WeakReference<DataListener> listenerRef;

    // 粘包处理：接收缓冲区
    public static final int MAX_BUFFER_SIZE = 256;
    /**
     * Holds bytes carried over between notifications, so a frame split across two notifications
     * stays here until the rest arrives. Every access locks on the buffer itself, because GATT
     * callbacks and close, which runs from the handler or onDestroy, can run on different threads.
     */
    public final ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();

    public BluetoothDevice getDevice() {
        return device;
    }

    public interface DataListener {
        void onConnectionChanged(boolean connected);
        void onModeReceived(int mode);
        void onValueReceived(int value);
        void onAverageRecorded(int avgValue, int[] values);
    }

    public void setDataListener(DataListener listener) {
        // Only a weak reference is kept, so the caller must hold the listener itself; once it is
        // collected, callbacks are silently dropped.
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final ServiceHandler handler = new ServiceHandler(this);

    public final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public JaundiceBleService getService() {
            return JaundiceBleService.this;
        }
    }

    /**
     * The handler is static and holds only a weak service reference, so queued delayed messages do
     * not keep a destroyed service alive.
     */
    public static class ServiceHandler extends Handler {
        public WeakReference<JaundiceBleService> serviceRef;

        public ServiceHandler(JaundiceBleService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            JaundiceBleService service = serviceRef.get();
            if (service == null) return;
            switch (msg.what) {
                case MSG_CONNECTED:
                    if (service.listenerRef != null) {
                        DataListener cb = service.listenerRef.get();
                        if (cb != null) cb.onConnectionChanged(true);
                    }
                    break;
                case MSG_DISCONNECTED:
                    // Closes the GATT before telling the listener, so the listener sees the link
                    // already released and the buffer cleared.
                    service.close();
                    if (service.listenerRef != null) {
                        DataListener cb = service.listenerRef.get();
                        if (cb != null) cb.onConnectionChanged(false);
                    }
                    break;
            }
        }
    }

    public void connectIfPresent(BluetoothDevice device) {
        if (device != null) {
            connect(device);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending connect and disconnect messages so no listener callback fires after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        close();
    }

    /*
     * 蓝牙GATT回调
     * */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic,
                int status) {
        }

        // Runs for each notification on an enabled characteristic and feeds its bytes into frame
        // reassembly.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            characteristic.getValue();
            handleCharacteristicData(characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        @SuppressLint("MissingPermission")
        public void onConnectionStateChange(BluetoothGatt gatt,
                int status, int newState) {
            // The append argument calls discoverServices, which starts service discovery;
            // onServicesDiscovered continues the setup.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                new StringBuilder().append("mBluetoothGatt=====连接成功")
                        .append(JaundiceBleService.this.gatt.discoverServices());
                Message msg = Message.obtain();
                msg.what = MSG_CONNECTED;
                // The listener hears of the connection one second later, on the handler's thread.
                handler.sendMessageDelayed(msg, 1000);

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {

                // Partial frames from the dropped link are discarded at once so they cannot be
                // joined with bytes from a later connection.
                clearReceiveBuffer();
                Message msg = Message.obtain();
                msg.what = MSG_DISCONNECTED;
                handler.sendMessageDelayed(msg, 1000);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt,
                int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only a successful discovery enables notifications and finds the write
                // characteristic; otherwise writeBytes stays a no-op.
                handleServices(JaundiceBleService.this.gatt.getServices());
            }
        }

    };

    /*
     * 处理收到的数据
     */
    public final void handleCharacteristicData(BluetoothGattCharacteristic characteristic) {

        // 获取完整数据
        byte[] rawData = characteristic.getValue();
        // An empty notification, or one that arrives with no live listener, returns before
        // touching the buffer, so in the second case the bytes are lost rather than buffered.
        if (rawData == null || rawData.length == 0) {
            return;
        }

        DataListener cb = listenerRef != null ? listenerRef.get() : null;
        if (cb == null) {
            return;
        }
        LogUtil.e("黄疸值data= " + toHex(rawData));

        int[] samples = null;
        int avg = 0;
        int value = 0;
        Integer singleValue = null;

        // 粘包处理：追加新数据到缓冲区，提取完整帧
        byte[] frameData;
        // Appends the new chunk and snapshots the buffer. If the total passes MAX_BUFFER_SIZE
        // (256), everything earlier is dropped and only this chunk is kept; for example, 250
        // buffered bytes plus a 20-byte chunk gives 270, so the buffer restarts with those 20
        // bytes.
        synchronized (receiveBuffer) {
            receiveBuffer.write(rawData, 0, rawData.length);
            if (receiveBuffer.size() > MAX_BUFFER_SIZE) {
                // 防止缓冲区无限增长
                receiveBuffer.reset();
                receiveBuffer.write(rawData, 0, rawData.length);
            }
            frameData = receiveBuffer.toByteArray();
        }

        // 从缓冲区中提取完整帧，逐帧处理
        int offset = 0;
        // Scans the snapshot with a cursor, and 8 bytes is the shortest frame this loop accepts.
        // Bytes that do not start a header, or a header whose length field is below 8, are skipped
        // one at a time. Example: 20 bytes hold a 12-byte frame at 0 and a header at 12 that
        // declares 10 bytes. The first frame is handled and offset becomes 12; since 12 + 10 > 20,
        // the loop stops and bytes 12–19 are kept.
        while (offset + 8 <= frameData.length) {
            // 查找帧头
            if (!JaundiceProtocol.hasHeaderAt(frameData, offset)) {
                offset++;
                continue;
            }

            // 获取帧长度
            int frameLen = JaundiceProtocol.getFrameLength(frameData, offset);
            if (frameLen < 8) {
                // 长度字段无效，跳过这个帧头
                offset++;
                continue;
            }

            // 检查整个帧是否完整接收
            if (offset + frameLen > frameData.length) {
                // 数据不完整，等待后续数据
                break;
            }

            // 处理完整帧
            if (JaundiceProtocol.isReportFrameAt(frameData, offset)) {
                int mode = JaundiceProtocol.getReportTypeAt(frameData, offset);
                LogUtil.e("TAG", "黄疸测量模式= " + mode);
                // Mode frames reach the listener at once, one call per frame, whereas values are
                // reported only once, after the loop.
                cb.onModeReceived(mode);
            } else if (JaundiceProtocol.isDataFrame(frameData, offset)) {
                // A later data frame in the same chunk overwrites the average and samples of an
                // earlier one.
                avg = JaundiceProtocol.getFrameValueAt(frameData, offset);
                samples = JaundiceProtocol.parseSamples(frameData, offset);
                LogUtil.e("TAG", "黄疸平均值记录次数= " + samples.length + ", avg=" + avg);
            } else if (JaundiceProtocol.isMeasureRequestAt(frameData, offset)) {
                value = JaundiceProtocol.getFrameValueAt(frameData, offset);
                singleValue = value;
                LogUtil.e("TAG", "黄疸值value= " + value);
            }

            // 移动到下一帧
            offset += frameLen;
        }

        // 将未处理的残留数据保存到缓冲区
        synchronized (receiveBuffer) {
            // Replaces the buffer with only the unconsumed tail from offset onward; if offset
            // reached the end, the buffer is left empty.
            receiveBuffer.reset();
            if (offset < frameData.length) {
                receiveBuffer.write(frameData, offset, frameData.length - offset);
            }
        }

        // 回调
        if (samples != null && samples.length >= 3) {
            cb.onAverageRecorded(avg, samples);
        } else if (singleValue != null) {
            cb.onValueReceived(singleValue);
        }

    }

    /**
     * 清空接收缓冲区
     */
    public final void clearReceiveBuffer() {
        synchronized (receiveBuffer) {
            receiveBuffer.reset();
        }
    }

    /*
     * 处理发现的服务 参数：gatt.getServices()
     */
    public final void handleServices(List<BluetoothGattService> services) {
        // Walks every characteristic of every service and enables notifications on the matching
        // ones. The write characteristic is taken from whichever service holds WRITE_UUID, and the
        // last match wins.
        if (services == null) {
            return;
        }
        BluetoothGattService gattService;
        for (BluetoothGattService service : services) {
            gattService = service;
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                String uuid = characteristic.getUuid().toString();
                if (uuid.equals(SERVICE_UUID) || uuid.equals(NOTIFY_UUID)) {
                    enableNotification(characteristic, true);
                }
                if (uuid.equals(WRITE_UUID)) {
                    writeCharacteristic = service.getCharacteristic(UUID.fromString(WRITE_UUID));
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void close() {
        // 关闭前清空接收缓冲区
        clearReceiveBuffer();
        // Exceptions from close are printed and the field is still cleared, so later calls see no
        // link.
        try {
            if (gatt != null) {
                gatt.close();
                gatt = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.gatt = null;
        }
    }

    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device) {
        this.device = device;
        // A pending disconnect belongs to the previous link and must not close the new one.
        handler.removeMessages(MSG_DISCONNECTED);
        // An existing GATT is closed before the new one opens, so at most one connection is held.
        // With autoConnect false, connectGatt makes a direct attempt.
        if (gatt != null) {
            try {
                gatt.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            gatt = null;
        }
        gatt = this.device.connectGatt(this, false, gattCallback);
    }

    @SuppressLint("MissingPermission")
    public void writeBytes(byte[] bytes) {
        // Writes are silently skipped until a connection exists and discovery has found the write
        // characteristic.
        if (gatt != null) {
            if (writeCharacteristic != null) {
                writeCharacteristic.setValue(bytes);
                gatt.writeCharacteristic(writeCharacteristic);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void enableNotification(BluetoothGattCharacteristic charac, boolean enable) {
        if (gatt == null) {
            return;
        }
        // Enables local delivery first, then writes the descriptor so the device sends
        // notifications; if the descriptor is absent, only the local flag is set.
        gatt.setCharacteristicNotification(charac, enable);
        BluetoothGattDescriptor descriptor = charac.getDescriptor(UUID.fromString(DESCRIPTOR_UUID));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    public void sendStart() {
        writeBytes(JaundiceProtocol.buildStartFrame());
    }

    /**
     * Reuses the last device given to connect and does nothing before the first connect.
     */
    public void reconnect() {
        if (device != null) {
            connect(device);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hexText = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns negative bytes into 0–255, and single hex digits get a
            // leading zero; for example, byte -1 gives "FF" and 10 gives "0A" after upper-casing.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hexText.append("0").append(hex);
            } else {
                hexText.append(hex);
            }
        }
        return hexText.toString().toUpperCase();
    }
}
