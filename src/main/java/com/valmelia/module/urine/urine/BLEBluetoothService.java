/*
 * Runs a bound Android service that holds one BLE GATT connection to a device, decodes the
 * notification frames it sends and writes protocol replies back. connectDevice opens the GATT link
 * and a byte pipe, then the handler starts ReadThread. The connection callback chains service
 * discovery, a 500-byte MTU request and characteristic setup, which turns on notifications. Each
 * notification goes through handleReceivedData, which copies the raw bytes into the pipe so
 * ReadThread can acknowledge image packets, then dispatches 0x55 0xAA frames by the command byte
 * at index 5 to DataCallback or to ProtocolSender replies. ProtocolSender emits its packets
 * through GattWriter onto the write characteristic, and image chunks are appended to WaveFile.
 */
package com.valmelia.module.urine.urine;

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

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.urine.utils.WaveFile;

import app.protocol2.ProtocolListener;
import app.protocol2.ProtocolSender;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BLEBluetoothService extends Service {

    public static final int MSG_START_READ = 0x01;
    public final static String ACTION_DATA_AVAILABLE =
            "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    /**
     * Single listener for decoded frames and connection changes. While it is null those events are
     * dropped, and setCallback replaces any earlier listener.
     */
    public DataCallback callback = null;

    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    /**
     * Fed by handleReceivedData and the connection callback. Every method except
     * onConnectionStatus comes from one command byte, and 0x44 feeds both onSpecialCommand and
     * onMeasureState.
     */
    public interface DataCallback {

        void onDeviceType(int type);

        void onRenameResult(int status);

        /**
         * packIndex is the packet id from bytes 6 and 7 and total is the packet count from bytes
         * 12 and 13 of a 0x43 frame.
         */
        void onImageProgress(int packIndex, int total);

        void onConnectionStatus(String status);

        void onDataReceived(byte[] data);

        /**
         * Receives 14 values copied as signed bytes, so a raw 0xFF arrives as -1.
         */
        void onIndexOrder(int[] indexOrder);

        void onSpecialCommand(int flag, int action);

        void onMeasureState(int action, int reason);

        void onResultData(byte[] data);

    }

    public BluetoothDevice device;

    // 用于蓝牙通信的Bluetooth GATT实例
    public BluetoothGatt gatt;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Set while full 120-byte image chunks keep arriving. Cleared once a shorter chunk arrives
     * whose packet id equals the announced packet count.
     */
    public boolean imagePending = false;
    public WaveFile waveFile = null;

    public LocalBinder binder = new LocalBinder();
    public ProtocolSender controller = null;
    /**
     * Registered as the ProtocolSender listener in onCreate, so every command built by controller
     * ends up on writeCharacteristic.
     */
    public GattWriter gattWriter = null;


    // 本地服务的Binder对象
    public class LocalBinder extends Binder {
        public BLEBluetoothService getService() {
            return BLEBluetoothService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder; // 当绑定服务时，返回binder对象
    }

    @Override
    public void onCreate() {
        // Builds the sender and its writer before any connection exists. GattWriter drops packets
        // until gatt and writeCharacteristic are both set.
        BluetoothManager btManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = btManager.getAdapter();
        waveFile = new WaveFile(BLEBluetoothService.this);
        controller = new ProtocolSender();
        gattWriter = new GattWriter();
        controller.setListener(gattWriter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reader and closes the connection. Clearing the listener afterwards detaches
        // GattWriter from the sender.
        release(); // 释放资源
        if (controller != null) {
            controller.clearListener();
            controller = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    /**
     * flag is true for full 120-byte chunks and false for shorter ones, as passed from the 0x43
     * branch. Nothing is recorded before onCreate creates waveFile.
     */
    public void saveImageData(byte[] data, boolean flag) {
        if (waveFile != null) {
            waveFile.recordData(data, flag);
        }
    }

    // ===============发送指令================

    /**
     * 纸张类型
     */
    public void selectPaper(int paper) {
        if (controller != null) {
            controller.sendPaperType(paper);
        }
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * 修改蓝牙名称
     *
     * @param rename 名称
     */
    public void renameDevice(String rename) {
        if (controller != null) {
            controller.sendRename(rename);
        }
    }


    // ====================Gatt通信======================

    // 线程间通信的handler
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_START_READ) {
                running = true;
                readThread = new ReadThread();
                readThread.start();
                return;
            }
        }

    };
    /**
     * Carries every notification payload from the GATT callback to ReadThread, and both ends are
     * recreated on each connectDevice. PipedOutputStream.write blocks while the pipe's default
     * 1024-byte buffer is full, so the reader must keep draining it.
     */
    public PipedInputStream pipeIn;
    public PipedOutputStream pipeOut;

    /**
     * 将数组转成字符串
     */
    public static String toHexString(byte[] arr) {
        // For {0x0A, 0xFF} the result is "[ 0A, FF]": the first element has no comma and each
        // later one is prefixed with ", ".
        if (arr == null)
            return "null";
        if (arr.length == 0)
            return "[]";

        StringBuilder buf = new StringBuilder();
        buf.append(String.format("[ %02X", arr[0]));

        for (int i = 1; i < arr.length; i++)
            buf.append(String.format(", %02X", arr[i]));

        buf.append("]");
        return buf.toString();
    }

    // 处理从ble设备收到的数据 (写入管道)

    @SuppressLint("NewApi")
    public final void handleReceivedData(String intentAction,
                                         final BluetoothGattCharacteristic characteristic) {

        // Called from onCharacteristicChanged for each notification. An empty value is dropped
        // before anything is written to the pipe.
        byte[] data = characteristic.getValue();
        if (data == null) {
            return;
        }
        int dateLen = data.length;

        String dataBLE = toHexString(data);

        LogUtil.e("TAG", "data==BLE== " + dataBLE);
        LogUtil.e("TAG", "dataLen==BLE== " + dateLen);


        // The whole payload goes into the pipe before any header check, so ReadThread also sees
        // fragments and frames this method ignores.
        try {
            pipeOut.write(data);
            pipeOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 包头 0x55 0xAA
        final int head = 5;
        // A frame needs at least six bytes so that the command byte at index 5 exists. Bytes 2 to
        // 4 are not read here.
        boolean isCmdStart = data.length > head
                && (data[0] & 0xff) == 0x55 && (data[1] & 0xff) == 0xAA;
        if (!isCmdStart) {
            return;
        }
        int cmd = (data[head] & 0xff);
        LogUtil.e("TAG", "包头判断内>>> data==BLE== " + dataBLE + " cmd：" + cmd + "cmd == 0x46" + (cmd == 0x46));
        switch (cmd) {
            // Answered by sending the current time back through controller.
            case 0x40:
                if (controller != null) {
                    controller.sendCurrentTime();
                }
                break;
            // 测量结果上传指令
            case 0x41:
                if (callback != null) {
                    callback.onResultData(data);
                }
                if (controller != null) {
                    controller.sendTestResultAck();
                }
                // A result frame resets image sequencing, so the next image transfer must start at
                // packet id 1.
                expectedPacketId = 1;
                break;
            // Raw data is forwarded to the listener, and a crop-frame command is sent back.
            case 0x42:
                if (callback != null) {
                    callback.onDataReceived(data);
                }
                if (controller != null) {
                    controller.sendCropFrame();
                }
                break;
            case 0x44:

                new StringBuilder().append("data==开始/停止测量= ").append(dataBLE);

                // Needs ten bytes: ackType in bytes 6 and 7 (low byte first), ackCode in byte 8
                // and errorCode in byte 9. For example, bytes 0x31 0x01 give ackType 305, which
                // goes to onSpecialCommand whatever ackCode is.
                if (data.length < head + 5) {
                    break;
                }
                int ackType = ((data[head + 1] & 0xff)) | data[head + 2] << 8;
                int ackCode = (data[head + 3] & 0xff);
                int errorCode = (data[head + 4] & 0xff);

                if (ackType == 305) {
                    if (callback != null) {
                        callback.onSpecialCommand(ackCode, errorCode);
                    }
                    break;
                }
                // ackCode 1 reports -1 as the reason, ackCode 0 passes errorCode, and any other
                // ackCode is ignored.
                if (ackCode == 1) {
                    if (callback != null) {
                        callback.onMeasureState(ackCode, -1);
                    }

                    break;
                }
                if (ackCode == 0) {
                    if (callback != null) {
                        callback.onMeasureState(ackCode, errorCode);
                    }
                    break;
                }

                break;
            case 0x45: // 下标顺序
                LogUtil.e("下标顺序");

                // Twenty bytes are required, because the fourteen values sit at indices 6 to 19.
                if (data.length < head + 1 + 14) {
                    break;
                }
                int[] mIndexOrder = new int[14];
                for (int i = 0; i < 14; i++) {
                    mIndexOrder[i] = data[head + 1 + i];
                }

                if (callback != null) {
                    callback.onIndexOrder(mIndexOrder);
                }

                break;
            case 0x43:
                // Layout: packet id in bytes 6 and 7, payload length in 8 and 9, packet count in
                // 12 and 13, payload from byte 14. A length of 200 is capped to 120, so the frame
                // must then hold at least 134 bytes.
                if (data.length < head + 9) {
                    return;
                }
                int packId = ((data[head + 1] & 0xff)) | data[head + 2] << 8;
                // 长度
                int lenval = ((data[head + 3] & 0xff)) | data[head + 4] << 8;
                int copyLen = lenval < 120 ? lenval : 120;
                if (copyLen < 0 || data.length < head + 9 + copyLen) {
                    return;
                }
                // lastPacketId records each id that passes the length checks, including
                // out-of-order ones. A packet whose id differs from expectedPacketId is discarded
                // without advancing it: with 1 expected, an arriving id 2 is dropped and 1 is
                // still expected.
                lastPacketId = packId;
                if (packId != expectedPacketId) {
                    return;
                }
                expectedPacketId = packId + 1;


                int packages = ((data[head + 7] & 0xff)) | data[head + 8] << 8;

                if (callback != null) {
                    callback.onImageProgress(packId, packages);
                }

                // Example: lenval 80 saves 80 bytes with flag false and, if the packet count
                // equals this id, ends the pending image. lenval 120 or more saves 120 bytes and
                // keeps the image pending.
                if (lenval < 120) {
                    saveImageData(copyBytes(data, head + 9, lenval), false);
                    if (packages == packId) {
                        imagePending = false;
                    }
                } else {
                    imagePending = true;
                    saveImageData(copyBytes(data, head + 9, 120), true);
                }
                LogUtil.e("保存图片数据>>>" + Arrays.toString(data));
                break;
            case 0x46: {
                if (data.length < head + 2) {
                    break;
                }
                // The device type is byte 6, read unsigned.
                int deviceType = (data[head + 1] & 0xff);
                LogUtil.e("设备类型：" + deviceType);
                if (callback != null) {
                    callback.onDeviceType(deviceType);
                }
                break;
            }
            case 0x47:
                if (data.length < head + 2) {
                    break;
                }
                // The rename result is byte 6, read unsigned, and is passed on unchanged.
                int status = data[head + 1] & 0xFF;
                LogUtil.e("修改蓝牙名结果：" + status);

                if (callback != null) {
                    callback.onRenameResult(status);
                }
                break;
        }

    }

    /**
     * expectedPacketId starts at 1 and is reset to 1 by each 0x41 result frame. Only the 0x43
     * branch advances it.
     */
    public int lastPacketId = 0;
    public int expectedPacketId = 1;


    /**
     * Throws if start plus len exceeds v.length. The 0x43 branch checks the frame length first so
     * the copy stays inside data.
     */
    public byte[] copyBytes(byte[] v, int start, int len) {
        byte[] out = new byte[len];
        System.arraycopy(v, start, out, 0, len);
        return out;
    }


    /**
     * 清除Gatt连接
     */

    @SuppressLint("MissingPermission")
    public void release() {
        // Clearing running and interrupting a read still waiting on the pipe stop ReadThread. The
        // gatt field keeps the closed instance afterwards.
        running = false;
        if (readThread != null) {
            readThread.interrupt();
            readThread.closeGatt();
            readThread = null;
        }
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    @SuppressLint("NewApi")
    public final void setupCharacteristics(List<BluetoothGattService> services) {
        // 响应GATT服务的GATT属性

        if (services == null) {
            return;
        }

        // Scans every service: fff2 becomes the target of GattWriter and fed6 is subscribed for
        // notifications. If several services carry fff2, the last one scanned wins.
        for (BluetoothGattService service : services) {

            List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : characteristicList) {
                String uuid = characteristic.getUuid().toString();
                if (uuid.equals("0000fff2-0000-1000-8000-00805f9b34fb")) {
                    writeCharacteristic = service.getCharacteristic(UUID
                            .fromString("0000fff2-0000-1000-8000-00805f9b34fb"));
                }

                if (uuid.equals("0000fed6-0000-1000-8000-00805f9b34fb")) {
                    setNotification(characteristic, true);
                }
            }

        }
    }


    /**
     * 断开Gatt连接
     */

    @SuppressLint("MissingPermission")
    public void disconnectGatt() {
        // Keeps the gatt object open, so reconnectGatt can call connect on the same instance.
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * 重连Gatt连接
     */

    @SuppressLint("MissingPermission")
    public void reconnectGatt() {
        if (gatt != null) {
            gatt.connect();
        }
    }

    /**
     * 启用特性通知
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public void setNotification(BluetoothGattCharacteristic characteristic,
                                boolean enabled) {
        // Without gatt nothing is enabled. setCharacteristicNotification only enables local
        // delivery; writing the 0x2902 descriptor asks the device itself to notify.
        if (gatt == null) {
            return;
        }

        gatt.setCharacteristicNotification(characteristic, enabled);

        // 设置配置说明
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }


    @SuppressLint("MissingPermission")
    public void connectDevice() {
        // 在连接前关闭旧连接的服务线程
        if (readThread != null) {
            // The old thread is removed from readThread before it is interrupted. Its loop check
            // readThread == this then fails, and its IOException handler leaves running alone for
            // the new thread.
            ReadThread oldThread = readThread;
            if (oldThread.isAlive()) {
                oldThread.closeGatt();
            }

            readThread = null;
            oldThread.interrupt();
        }
        if (device == null) {
            device = bluetoothAdapter.getRemoteDevice(device + "");
        }
        // handleReceivedData writes every notification into pipeOut, so the pipe must be connected
        // before notifications flow.
        gatt = device.connectGatt(this, false, gattCallback);
        pipeIn = new PipedInputStream();
        pipeOut = new PipedOutputStream();
        try {
            pipeIn.connect(pipeOut);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The reader is started through handler, after the pipe above exists, and it reads the new
        // pipeIn field on each pass.
        handler.sendEmptyMessage(MSG_START_READ);
    }

    public boolean running = false;
    public ReadThread readThread = null;

    public class ReadThread extends Thread {
        @Override
        public void run() {
            // Each read returns at most 400 bytes and blocks until data arrives. A header split
            // across two reads is not matched.
            byte[] buffer = new byte[400];
            while (running && readThread == this) {
                try {

                    if (pipeIn != null) {
                        int n = pipeIn.read(buffer);

                        // Every frame header lying fully inside the bytes just read is
                        // inspected. A 0x43 packet is acknowledged by echoing bytes 6 and 7, low
                        // byte first.
                        for (int i = 0; i + 7 < n; i++) {
                            if (buffer[i] != 0x55 || buffer[i + 1] != (byte) 0xAA) {
                                continue;
                            }
                            switch (buffer[i + 5]) {
                                case 0x43:
                                    // 第7/8字节为包号（低字节/高字节）
                                    byte packId1 = buffer[i + 6];
                                    byte packId2 = buffer[i + 7];
                                    new StringBuilder().append("APP回包 ReadThread packId1= ").append(packId1).append("   packId2= ").append(packId2);

                                    if (controller != null) {
                                        controller.sendPackIdentity(packId1, packId2);
                                    }
                                    // Skips past the header bytes just read, so the scan does not
                                    // re-enter the same frame.
                                    i += 7;
                                    break;
                            }
                        }
                    }
                    // Pauses 5 ms between reads. An interrupt during the pause is swallowed, and
                    // the loop condition then decides whether to continue.
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    // An interrupted pipe read surfaces here as an InterruptedIOException. Only
                    // the current reader clears running, so a replaced thread failing late cannot
                    // stop its successor.
                    if (readThread == this) {
                        running = false;
                    }
                }

            }
        }

        // 关闭Gatt连接
        @SuppressLint("MissingPermission")
        public void closeGatt() {
            // Any exception while closing is printed and swallowed, so the caller carries on with
            // its teardown.
            try {
                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final boolean requestLargeMtu() {
        // mtu 设置为500
        if (gatt != null) {
            // Returns whether the request was started. The negotiated size arrives in
            // onMtuChanged, which then sets up the characteristics.
            return gatt.requestMtu(500);
        }
        return false;
    }

    // 实现接收来自Gatt事件的回调方法
    @SuppressLint("NewApi")
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        // 蓝牙状态改变 (eg: 连接状态)
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Calls discoverServices on the stored connection rather than on the callback
            // argument. States other than connected and disconnected produce no callback.
            if (newState == BluetoothProfile.STATE_CONNECTED) {

                BLEBluetoothService.this.gatt.discoverServices();
                if (callback != null) {
                    callback.onConnectionStatus("0");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (callback != null) {
                    callback.onConnectionStatus("-1");
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {

        }

        // 接收到GATT的通知
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            byte[] buffer = characteristic.getValue();
            handleReceivedData(ACTION_DATA_AVAILABLE, characteristic);

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {

        }

        // 发现GATT服务
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery stops the chain here: no MTU request follows, so no
            // characteristics are set up and no notifications arrive.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                requestLargeMtu();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // A failed MTU change leaves writeCharacteristic unset, so GattWriter drops every
            // outgoing packet.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 设置characteristic
                setupCharacteristics(BLEBluetoothService.this.gatt.getServices());
            }
        }
    };

    public class GattWriter implements ProtocolListener {

        @Override
        @SuppressLint("MissingPermission")
        public void onPacketReady(byte[] packet) {
            // Drops packets silently until onMtuChanged has run setupCharacteristics.
            if (gatt == null || writeCharacteristic == null) return;
            writeCharacteristic.setValue(packet);
            gatt.writeCharacteristic(writeCharacteristic);
        }
    }

}
