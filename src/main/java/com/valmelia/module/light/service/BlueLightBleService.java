/*
 * Runs a bound Android service that holds one BLE GATT connection, writes command packets built by
 * PacketFactory and turns incoming notification frames into listener calls. A client binds, takes
 * the instance from BlueLightBinder, registers a BleStateListener with setCallback and calls
 * connectDevice. The GATT callback then starts service discovery, and onServicesDiscovered
 * subscribes to the notify characteristic and stores the write characteristic; only after that can
 * writeBytes send anything. Connection changes reach the listener through BleHandler one second
 * late, while data frames are checked and dispatched straight from the GATT callback in
 * handleCharacteristicChanged. The gatt, writeCharacteristic and callbackRef fields are shared by
 * all of these paths.
 */
package com.valmelia.module.light.service;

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

import com.valmelia.library.common.utils.utils.LogUtil;
import com.youth.banner.util.LogUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import protocol3.PacketFactory;

/**
 * 蓝光服务
 */
public class BlueLightBleService extends Service {

    /**
     * Last device passed to connectDevice; connect() uses it to open a fresh connection once gatt
     * has been cleared.
     */
    public BluetoothDevice device = null;

    public static final String ACTION_DATA_AVAILABLE = "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";

    //---------- 标准服务常量 ----------
    public static final String SERVICE_FED6_UUID = "0000fed6-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic whose notifications are turned on in setupCharacteristics; its changes arrive
     * in handleCharacteristicChanged.
     */
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic that every outgoing command is written to through writeBytes.
     */
    public static final String WRITE_CHARACTERISTIC_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it makes the peripheral send notifications, which setCharacteristicNotification alone
     * does not.
     */
    public static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Message codes posted by gattCallback and read only by BleHandler.
     */
    public static final int MSG_CONNECTED = 5;
    public static final int MSG_DISCONNECTED = 6;

    /**
     * Built with the service, so the no-argument Handler constructor binds it to the Looper of the
     * thread creating the service, and onConnectionChanged runs on that thread.
     */
    public final BleHandler handler = new BleHandler(this);

    public static class BleHandler extends Handler {
        /**
         * Weak so that delayed messages still queued do not keep a destroyed service alive.
         */
        public WeakReference<BlueLightBleService> serviceRef;

        public BleHandler(BlueLightBleService service) {
            super();
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            BlueLightBleService service = serviceRef.get();
            // The service is already gone, so the message is dropped.
            if (service == null) return;

            switch (msg.what) {
                case MSG_CONNECTED:
                    // 检查 callbackRef 是否为 null
                    if (service.getCallbackRef() != null) {
                        BleStateListener callback = service.getCallbackRef().get();
                        if (callback != null) {
                            // Both levels are checked because callbackRef stays null until
                            // setCallback runs and the listener itself may have been collected.
                            callback.onConnectionChanged(true);
                        }
                    }
                    break;

                case MSG_DISCONNECTED:
                    // 检查 callbackRef 是否为 null
                    if (service.getCallbackRef() != null) {
                        BleStateListener callback = service.getCallbackRef().get();
                        if (callback != null) {
                            callback.onConnectionChanged(false);
                        }
                    }
                    break;
            }
        }
    }

    //---------- 服务对象 ----------
    public final IBinder binder = new BlueLightBinder();

    /**
     * Local binder: a client in the same process gets the service object itself and calls its
     * methods directly.
     */
    public class BlueLightBinder extends Binder {
        public BlueLightBleService getService() {
            return BlueLightBleService.this;
        }
    }

    /**
     * Current connection; connectDevice replaces it, and it is set to null when a disconnect is
     * reported for this same object.
     */
    public BluetoothGatt gatt;
    /**
     * Set during service discovery; until then writeBytes drops every packet.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Held weakly, so the caller must keep its own strong reference to the listener or events stop
     * arriving without notice.
     */
    public WeakReference<BleStateListener> callbackRef;

    //---------- 接口定义 ----------
    public interface BleStateListener {
        void onConnectionChanged(boolean connected);

        void onError();

        void onHeatingData(byte[] data);

        void onStatusData(byte[] data);

        void onHistoryData(byte[] data);

        void onVersion(String version);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        // Removes MSG_CONNECTED or MSG_DISCONNECTED still waiting on their one-second delay, so no
        // listener call fires after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Writes the packet from PacketFactory.buildStartPacket; like every sender here, nothing is
     * sent unless writeBytes finds both gatt and the write characteristic.
     */
    public void requestVersion() {
        byte[] cmd = PacketFactory.buildStartPacket();
        LogUtil.e("BLE蓝牙获取设备版本号指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    public void reset() {

    }

    //---------- BLE 接口方法 ----------
    public void setCallback(BleStateListener callback) {
        // Replaces any earlier listener; only one receives events at a time.
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    //---------- Gatt回调处理 ----------
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {


                // The result arrives in onServicesDiscovered, which sets up notifications and the
                // write characteristic.
                boolean discoveryStarted = gatt.discoverServices();
                LogUtil.e("TAG", "mBluetoothGatt=====连接成功" + discoveryStarted);

                Message message = Message.obtain();
                message.what = MSG_CONNECTED;
                // The listener hears of the connection 1000 ms later through the handler, which
                // may be before or after discovery has finished.
                getHandler().sendMessageDelayed(message, 1000);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {

                Message message = Message.obtain();
                message.what = MSG_DISCONNECTED;
                getHandler().sendMessageDelayed(message, 1000);

                boolean discoveryStarted = gatt.discoverServices();
                LogUtil.e("TAG", "mBluetoothGatt=====需要重连" + discoveryStarted);

                // Closing here means the next connect() builds a new connection from device.
                gatt.close();
                // The field is cleared only if this callback belongs to the current connection, so
                // a late report from one already replaced by connectDevice leaves the new one in
                // place.
                if (gatt == getGatt()) {
                    BlueLightBleService.this.gatt = null;
                }

            }
        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Reads the services from the field, not from the callback argument.
                List<BluetoothGattService> gattServices = getGatt().getServices();

                setupCharacteristics(gattServices);
            }
        }

        @Override
        public void onCharacteristicRead(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic,
                int status) {
        }

        @Override
        public void onCharacteristicWrite(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic,
                int status) {
        }

        @Override
        public void onCharacteristicChanged(
                BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic) {
            handleCharacteristicChanged(characteristic);
        }
    };

    /**
     * 设置特征通知并匹配UUID
     */
    public final void setupCharacteristics(List<BluetoothGattService> gattServices) {
        // A null list leaves notifications and writeCharacteristic untouched.
        if (gattServices == null) return;
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                String uuid = characteristic.getUuid().toString();
                if (uuid.equals(SERVICE_FED6_UUID) || uuid.equals(NOTIFY_CHARACTERISTIC_UUID)) {
                    // Each characteristic whose UUID matches gets notifications enabled through
                    // setNotification, which writes its descriptor.
                    setNotification(characteristic, true);
                }

                if (uuid.equals(WRITE_CHARACTERISTIC_UUID)) {
                    // Looks the same characteristic up again by UUID inside its own service and
                    // keeps it for writeBytes.
                    writeCharacteristic = gattService.getCharacteristic(UUID.fromString(WRITE_CHARACTERISTIC_UUID));
                }
            }
        }
    }

    /**
     * 接收蓝牙数据并通过回调通知 UI
     */
    public final void handleCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        int dataLen = data.length;

        LogUtil.e("TAG", "蓝光data==BLE== " + toHexString(data));
        LogUtil.e("TAG", "dataLen==BLE== " + dataLen);
        LogUtil.e("TAG", "data==BLE== " + data);
        // ===== 校验帧头 =====
        if (dataLen < 6 || data[0] != (byte) 0x55 || data[1] != (byte) 0xAA) {
            if (callbackRef != null) {
                BleStateListener listener = callbackRef.get();
                if (listener != null) {
                    listener.onError();
                }
            }
            return;
        }

        // Byte 5 is the command, masked to 0..255 so codes above 0x7F compare as positive; codes
        // not listed below are ignored.
        int cmd = data[5] & 0xFF;

        switch (cmd) {
            case 0x40:
                // A 0x40 frame is answered by writing the current time; the listener is not
                // called.
                sendCurrentTime();
                break;
            case 0x50:
                if (callbackRef != null) {
                    BleStateListener listener = callbackRef.get();
                    if (listener != null) {
                        // The whole frame, header included, is passed on unchanged; the same holds
                        // for 0x53 and 0x5A.
                        listener.onHeatingData(data);
                    }
                }

                break;
            case 0x53:
                if (callbackRef != null) {
                    BleStateListener listener = callbackRef.get();
                    if (listener != null) {
                        listener.onStatusData(data);
                    }
                }

                break;
            case 0x5A:
                if (callbackRef != null) {
                    BleStateListener listener = callbackRef.get();
                    if (listener != null) {
                        listener.onHistoryData(data);
                    }
                }

                break;
            case 0x5B:
                if (callbackRef != null) {
                    BleStateListener listener = callbackRef.get();
                    if (listener != null && dataLen > 8) {
                        // Needs at least 9 bytes; bytes 6 to 8 are printed as signed values, so 01
                        // 02 03 gives "V1.2.3" and 0xFF would show as -1.
                        listener.onVersion("V" + data[6] + "." + data[7] + "." + data[8]);
                    }
                }

                break;

        }


    }

    /**
     * Formats each byte as two uppercase hex digits, for example {0x0A, 0xFF} gives "[ 0A, FF]";
     * null and empty input return fixed strings.
     */
    public static String toHexString(byte[] data) {
        if (data == null) return "null";
        if (data.length == 0) return "[]";
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[ %02X", data[0])); // 第一个不加逗号
        for (int i = 1; i < data.length; i++) {
            sb.append(String.format(", %02X", data[i])); // 后面的加逗号+空格
        }
        sb.append("]");
        return sb.toString();
    }

    //---------- 通用判断方法 ----------
    /**
     * 设置通知
     */
    @SuppressLint("MissingPermission")
    public void setNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        // Uses the field rather than a callback argument, so nothing happens once the field has
        // been cleared.
        if (gatt == null) return;

        // Enables delivery on the Android side only; the descriptor write below asks the
        // peripheral to send.
        gatt.setCharacteristicNotification(characteristic, enable);

        BluetoothGattDescriptor descriptor =
                characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID));

        // Without that descriptor only the local setting is made.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @SuppressLint("MissingPermission")
    public void connectDevice(BluetoothDevice bluetoothDevice) {
        // A null device is ignored, leaving the earlier device and connection as they were.
        if (bluetoothDevice == null) return;

        device = bluetoothDevice;
        if (gatt != null) {
            gatt.disconnect(); // 关闭旧连接
            gatt.close();
        }

        // autoConnect is false, so this is a direct connection attempt. The previous gatt is
        // disconnected and closed, and the field is overwritten with the new one.
        gatt = device.connectGatt(this, false, gattCallback);

    }

    @SuppressLint("MissingPermission")
    public void connect() {
        if (gatt != null) {
            // This reconnects through the existing gatt, or opens a new one for the last device
            // once the old one was closed, and does nothing if connectDevice was never called.
            gatt.connect();
        } else if (device != null) {
            gatt = device.connectGatt(this, false, gattCallback);
        }
    }

    @SuppressLint("MissingPermission")
    public void disconnect() {
        // Only disconnects; the STATE_DISCONNECTED callback then closes the gatt and clears the
        // field, so a later connect() opens a new connection for device. Any exception is printed
        // and swallowed.
        try {
            if (gatt != null) {
                gatt.disconnect();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 进入校准
     */
    public void sendEnterCalibration() {
        // Writes the packet from PacketFactory.buildStatusQuery.
        byte[] cmd = PacketFactory.buildStatusQuery();
        LogUtil.e("BLE蓝牙进入校准模式指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 打开或关闭光疗
     */
    public void sendLightTherapyCommand(int off, int power) {
        // off and power go to PacketFactory.buildLightPacket with no range check here.
        byte[] cmd = PacketFactory.buildLightPacket(off, power);
        LogUtil.e("BLE蓝牙打开或关闭光疗指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 打开或关闭加热
     */
    public void sendHeatingCommand(int off) {
        // off goes to PacketFactory.buildHeatPacket with no check here.
        byte[] cmd = PacketFactory.buildHeatPacket(off);
        LogUtil.e("BLE蓝牙打开或关闭加热指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 校准最高电压
     */
    public void sendVoltageCalibrationHigh() {
        // Sends the fixed values 3300, 3800 and 4300; the method takes no arguments.
        byte[] cmd = PacketFactory.buildPositionPacket(3300, 3800, 4300);
        LogUtil.e("BLE蓝牙进入校准模式指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 校准最低电压
     */
    public void sendVoltageCalibrationLow() {
        // Same as the high variant but with the fixed values 2400, 2800 and 3200.
        byte[] cmd = PacketFactory.buildPositionPacket(2400, 2800, 3200);
        LogUtil.e("BLE蓝牙进入校准模式指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 设置时间
     */
    public void sendCurrentTime() {
        // getTimestamp returns six dash-separated two-digit fields, year, month, day, hour, minute
        // and second, so a time of 09:05:07 yields hour 9, minute 5 and second 7 after parseInt,
        // and the year is two digits.
        String[] timeStr = getTimestamp().split("-");
        byte[] cmd = PacketFactory.buildTimePacket(
                Integer.parseInt(timeStr[0]), Integer.parseInt(timeStr[1]),
                Integer.parseInt(timeStr[2]), Integer.parseInt(timeStr[3]),
                Integer.parseInt(timeStr[4]), Integer.parseInt(timeStr[5]));
        LogUtils.e("App发送当前时间>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 获取当前时间
     */
    public final String getTimestamp() {
        long timestamp = System.currentTimeMillis();
        // A new formatter on each call, using the default locale and time zone, so no
        // SimpleDateFormat instance is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd-HH-mm-ss");
        return format.format(new Date(timestamp)) + "";
    }

    /**
     * 获取历史记录
     */
    public void requestHistory() {
        // Writes the packet from PacketFactory.buildResetPacket.
        byte[] cmd = PacketFactory.buildResetPacket();
        LogUtil.e("BLE蓝牙获取历史记录指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    /**
     * 发送蓝光照射时间
     */
    public void sendExposureTime(int seconds) {

        // seconds is passed to PacketFactory.buildDurationPacket unchanged.
        byte[] cmd = PacketFactory.buildDurationPacket(seconds);
        LogUtil.e("BLE蓝牙发送蓝光照射时间指令>>>" + Arrays.toString(cmd));
        writeBytes(cmd);
    }

    //---------- 写数据统一接口 ----------
    @SuppressLint("MissingPermission")
    public void writeBytes(byte[] data) {
        // Returns without any signal before discovery has set the write characteristic or after
        // the connection is cleared, and the result of writeCharacteristic is not checked.
        if (gatt != null && writeCharacteristic != null) {
            writeCharacteristic.setValue(data);
            gatt.writeCharacteristic(writeCharacteristic);
        }
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public BleHandler getHandler() {
        return handler;
    }

    public WeakReference<BleStateListener> getCallbackRef() {
        return callbackRef;
    }
}
