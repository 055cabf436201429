/*
 * Runs as a bound foreground service that holds one BLE GATT link to a thermometer device and
 * relays its reports to a single listener. Callers get the service through LocalBinder and call
 * connect(). On connection the GATT callback starts service discovery, then
 * discoverCharacteristics() turns on notifications for the fff1 characteristic and keeps fff2 as
 * the write target. Notifications are decoded in parseCharacteristic() into temperature, time and
 * version callbacks. The send methods build frames with CommandFrames and go through writeBytes(),
 * which does nothing until discovery has found fff2.
 */
package com.valmelia.module.thermometer.service;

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
import android.os.IBinder;
import android.text.TextUtils;

import frame.CommandFrames;

import app.monitor3.ForegroundNotifier;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.activity.monitor.ThermometerMonitorActivity;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BLEBluetoothService extends Service {
    public final String logTag = "腋温计Service>>>";

    /**
     * All GATT events for the current connection arrive here, on a binder thread rather than the
     * main thread, so listener callbacks also run off the main thread.
     */
    @SuppressLint("NewApi")
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        @SuppressLint("MissingPermission")
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtil.e(logTag, "status：" + status + " newState：" + newState);
            // Only connected and disconnected are reported, as "0" and "-1". Intermediate states
            // are ignored. Events from any connection other than the one connect() stored last
            // are ignored.
            if (gatt != BLEBluetoothService.this.gatt) return;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 连接成功，开始发现服务
                BLEBluetoothService.this.gatt.discoverServices();
                if (listener != null) listener.onConnectionState("0");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // 连接断开
                if (listener != null) listener.onConnectionState("-1");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The service list is read from the stored gatt, not the callback argument; the
            // identity check in onConnectionStateChange keeps the two the same for the current
            // link.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                discoverCharacteristics(BLEBluetoothService.this.gatt.getServices());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Every notification from an enabled characteristic goes to the frame parser; writes
            // and reads need no handling here.
            parseCharacteristic(characteristic);
        }
    };
    public ThermometerListener listener = null;
    /**
     * Values matched against the command-type byte at data[5] of a 0x55 0xAA frame.
     */
    private final byte MULTI_FUNC_PROBE = (byte) 0x01;
    private final byte TIME_REPORT = (byte) 0x02;
    private final byte MCU_BT_PING = (byte) 0x56;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public Object lock = new Object();

    public interface ThermometerListener {
        void onConnectionState(String state);

        void onTemperature(int temp);

        void onTimeReport(int hour, int minute, int second);

        void onVersion(String version, String lsVersion);
    }

    public class LocalBinder extends Binder {
        public BLEBluetoothService getService() {
            return BLEBluetoothService.this;
        }
    }

    /**
     * One binder per service instance, so every client that binds gets this same service object.
     */
    public LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        LogUtil.e(logTag, "监护服务>>>创建");
        bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The notification opens the monitor activity when tapped and keeps the service in the
        // foreground while a link is held.
        ForegroundNotifier.startForegroundSafely(this, new Intent(this, ThermometerMonitorActivity.class));
        ForegroundNotifier.showForegroundNotification(this, ThermometerMonitorActivity.class, getString(R.string.thermometer_service_notice_content));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops and closes the GATT link so the link does not outlive the service.
        disconnect();
        LogUtil.e(logTag, "监护服务>>>结束");
        ForegroundNotifier.stopForegroundNotification(this);
    }

    public void setListener(ThermometerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device) {
        if (device != null) {
            this.device = device;
            // The old connection is closed before a new one is opened; its late callbacks are then
            // ignored by the identity check in onConnectionStateChange.
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            // autoConnect is false, so Android makes one direct connection attempt instead of
            // waiting in the background for the device.
            gatt = this.device.connectGatt(this, false, gattCallback);
        }
    }

    @SuppressLint("MissingPermission")
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    @SuppressLint("MissingPermission")
    public void reconnect() {
        if (gatt != null) {
            gatt.connect();
        } else if (device != null) {
            connect(device);
        }
    }

    @SuppressLint("NewApi")
    public final void discoverCharacteristics(List<BluetoothGattService> gattServices) {
        // Every characteristic UUID is logged, which helps when a device exposes a different
        // layout.
        if (gattServices == null) return;

        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                String uuid = gattCharacteristic.getUuid().toString();
                LogUtil.e(logTag + "UUID:", uuid);
                // fff1 carries the device's notifications and fff2 receives commands; if several
                // services expose fff2, the last one found wins.
                if (uuid.equals("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    enableNotification(gattCharacteristic, true);
                }
                if (uuid.equals("0000fff2-0000-1000-8000-00805f9b34fb")) {
                    writeCharacteristic = gattService.getCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"));
                }
            }
        }
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public void enableNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        // Enabling needs an open link; before connect() or after disconnect() the call is ignored.
        if (gatt == null) return;

        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb") // CCCD描述符的UUID
        );

        // Turning on notifications locally is not enough: writing ENABLE_NOTIFICATION_VALUE to the
        // CCCD descriptor tells the device to start sending them. Without the descriptor, only the
        // local flag is set.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @SuppressLint("NewApi")
    public final void parseCharacteristic(final BluetoothGattCharacteristic characteristic) {
        try {
            byte[] data = characteristic.getValue();
            if (data == null || data.length == 0) return;
            int dataLen = data.length;
            LogUtil.e(logTag, "data==BLE== " + toHexString(data));
            LogUtil.e(logTag, "dataLen==BLE== " + dataLen);
            float temperature;
            // Accepted frames start 0x55 0xAA with a command type at data[5] and a payload from
            // data[6]; any other first byte, a bad second byte or a short frame is skipped without
            // a callback.
            switch (data[0]) {
                case (byte) 0x55:
                    if (dataLen >= 6 && data[1] == (byte) 0xAA) {
                        byte cmdType = data[5];
                        switch (cmdType) {
                            case MULTI_FUNC_PROBE:
                                if (dataLen < 8) break;
                                // Little-endian value in hundredths: data[6]=0x9A and data[7]=0x0E
                                // give 0x0E9A = 3738, logged as 37.38. The high byte is not
                                // masked, so 0xF0 or above gives a negative value. The listener
                                // gets the raw integer, not the degrees.
                                int tempRaw = (data[7] << 8) | (data[6] & 0xFF);
                                temperature = (tempRaw / 100.0f);
                                LogUtil.e(logTag, "temperature= " + temperature);
                                if (listener != null) listener.onTemperature(tempRaw);
                                break;
                            case TIME_REPORT:
                                if (dataLen < 9) break;
                                // Each byte is masked to 0–255, so bytes 0x0A 0x1E 0x05 report
                                // 10:30:05.
                                int hour = data[6] & 0xFF;
                                int minute = data[7] & 0xFF;
                                int second = data[8] & 0xFF;

                                if (listener != null) listener.onTimeReport(hour, minute, second);
                                break;
                            case MCU_BT_PING:
                                if (dataLen < 9) break;
                                String version = "";
                                // A zero first byte means no version and leaves an empty string;
                                // bytes 1, 2, 3 give "V1.2.3".
                                if (data[6] != (byte) 0x00) {
                                    version = "V" + (int) data[6] + "." + (int) (data[7]) + "." + (int) data[8];
                                }
                                String lsVersion = "";
                                // The second version needs three more bytes, so a 9–11 byte ping
                                // reply gives an empty lsVersion.
                                if (data.length >= 12) {
                                    if (data[9] != (byte) 0x00) {
                                        lsVersion = "V" + (int) data[9] + "." + (int) (data[10]) + "." + (int) data[11];
                                    }
                                }
                                if (listener != null) listener.onVersion(version, lsVersion);
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // Any failure while decoding is rethrown unchecked, so it surfaces on the GATT
            // callback thread.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Formats bytes as uppercase two-digit hex, e.g. {0x55, 0xAA} gives "[ 55, AA]". A null array
     * gives "null" and an empty one gives "[]".
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null) return "null";

        if (byteArray.length == 0) return "[]";

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.format("[ %02X", byteArray[0]));

        for (int i = 1; i < byteArray.length; i++) {
            stringBuilder.append(String.format(", %02X", byteArray[i]));
        }

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @SuppressLint("MissingPermission")
    public void writeBytes(byte[] value) {
        // Writes are dropped without notice when there is no link or fff2 has not been found yet.
        if (gatt == null || writeCharacteristic == null) return;
        writeCharacteristic.setValue(value);
        gatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * 发送电子体温计服务端的配对信息
     */
    public void sendPairing(String mac) {
        // Only a trimmed string of exactly 12 characters is sent, such as "A1B2C3D4E5F6"; any
        // other length sends nothing. A 12-character string with non-hex characters makes
        // macToBytes throw NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(mac) && !TextUtils.isEmpty(mac.trim()) && mac.trim().length() == 12) {
            // 将MAC地址转换为字节数组（格式验证）
            byte[] macBytes = macToBytes(mac.trim());
            // 构建MAC地址帧
            byte[] macFrame = CommandFrames.
                    buildMacFrame(macBytes[0], macBytes[1], macBytes[2], macBytes[3], macBytes[4], macBytes[5]);
            LogUtil.e("电子体温计底座配对指令>>>" + Arrays.toString(macFrame));
            LogUtil.e("电子体温计底座配对指令>>>" + toHexString(macFrame));
            writeBytes(macFrame);
        }
    }

    public void sendLightSwitch(int state) {
        // The state value goes to the frame builder unchanged; no range check is done here.
        byte[] statueFrame = CommandFrames.buildStateFrame(state);
        LogUtil.e("开关灯>>>" + Arrays.toString(statueFrame));
        LogUtil.e("开关灯>>>" + toHexString(statueFrame));
        writeBytes(statueFrame);
    }

    /**
     * 请求电子体温计的版本号
     */
    public void requestVersion() {
        // The reply comes back as an MCU_BT_PING frame and reaches the listener through
        // onVersion().
        byte[] byteFrame = CommandFrames.buildPingFrame();
        LogUtil.e("电子体温计 获取版本号>>>" + Arrays.toString(byteFrame));
        writeBytes(byteFrame);
    }


    /**
     * 将12个字符的十六进制MAC字符串转换为字节数组
     */
    public static byte[] macToBytes(String mac) {
        if (mac == null || mac.length() != 12) {
            throw new IllegalArgumentException("MAC字符串格式错误，应为12个字符");
        }
        byte[] bytes = new byte[6];
        for (int i = 0; i < 6; i++) {
            int start = i * 2;
            String hex = mac.substring(start, start + 2);
            // Each pair of characters is parsed as base-16, so "A1B2C3D4E5F6" gives 0xA1, 0xB2,
            // 0xC3, 0xD4, 0xE5, 0xF6.
            bytes[i] = (byte) Integer.parseInt(hex, 16);
        }
        return bytes;
    }
}
