/*
 * Keeps a Bluetooth classic RFCOMM serial link to a monitoring device, feeds the bytes it receives
 * into a ProtocolDecoder, and passes decoded results to one registered BluetoothCallback.
 * connect() starts a ConnectThread that opens the socket and publishes the shared socket and
 * outputStream. On success it posts MSG_READ_START to messageHandler, which sets running and
 * starts a ReadThread that pushes the received bytes into the decoder. DataCallback writes frames
 * from the decoder back to the same output stream and forwards parsed version, event, measurement
 * and lead values to stateListener. connectDevice() arms a timer that retries connect() every 6 s,
 * up to three times.
 */
package com.taltavel.luckbaby.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.ui.activity.monitor.MonitorActivity;

import decode.DecoderListener;
import decode.ProtocolDecoder;
import ble.uuid.BleUuids;
import app.ble.ForegroundNotifier;
import app.ble.PacketBuilder;
import protocol.EventData;
import protocol.MonitorData;
import protocol.VersionInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import app.audio2.MonitorUtils;

public class SPPBluetoothService extends BluetoothBaseService {

    public static final int CONNECT_REQUEST_CODE = 1001;
    /**
     * Message code that ConnectThread sends to messageHandler after socket.connect() succeeds; the
     * handler then sets running and starts the ReadThread.
     */
    public static final int MSG_READ_START = 1;
    public BluetoothDevice device;

    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Holds the socket published by the latest ConnectThread; closeSocket swaps it to null before
     * closing it, and disconnect() or a new connect() closes it through that method.
     */
    public volatile BluetoothSocket socket = null;
    /**
     * Set by ConnectThread only after a successful connect and cleared by closeOutput; while it is
     * null, writeBytes and onRawFrame drop their data without reporting anything.
     */
    public OutputStream outputStream = null;
    public boolean connected = false;
    public ProtocolDecoder monitorController = null;
    public DataCallback dataCallback = null;

    public BluetoothBaseService.BluetoothCallback stateListener = null;

    /**
     * Exposed through isPaused and setPaused; ReadThread sets it back to false on every pass of
     * its loop.
     */
    public boolean commandPending = false;
    public Object lock = new Object();
    /**
     * Counts timer-driven connect attempts since the last resetRetryTimer; the timer task stops
     * retrying once it reaches 3.
     */
    public int retryCount = 0;
    public LocalBinder localBinder = new LocalBinder();
    public Timer retryTimer = null;
    public TimerTask retryTimerTask = null;
    public ConnectThread connectThread = null;
    /**
     * Set true by messageHandler just before a ReadThread starts, and cleared by disconnect() or a
     * read error; the ReadThread loop ends when it is false.
     */
    public volatile boolean running = false;
    public ReadThread readThread = null;


    @Override
    public void setAutoSettings(int minute, int level) {
        // The packet goes straight to the socket; when no link is open, outputStream is null and
        // the command is silently not sent.
        byte[] command = PacketBuilder.buildConfigPacket(minute, level);
        com.valmelia.library.common.utils.utils.LogUtil.e("BLE自动胎动设置指令>>>" + Arrays.toString(command));
        com.valmelia.library.common.utils.utils.LogUtil.e("BLE自动胎动设置指令>>>" + com.taltavel.luckbaby.bluetooth.SPPBluetoothService.toHexString(command));

        writeBytes(command);

    }

    @Override
    public void setSensitivityCommand(int level) {
        byte[] command = PacketBuilder.buildModePacket(level);
        com.valmelia.library.common.utils.utils.LogUtil.e("BLE宫缩灵敏度设置指令>>>" + Arrays.toString(command));
        com.valmelia.library.common.utils.utils.LogUtil.e("BLE宫缩灵敏度设置指令>>>" + com.taltavel.luckbaby.bluetooth.SPPBluetoothService.toHexString(command));

        writeBytes(command);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return localBinder;
    }

    @Override
    public void onCreate() {
        com.valmelia.library.common.utils.utils.LogUtil.e("监护服务>>>创建");
        // The listener is attached before open(), so any frame or value the decoder emits already
        // goes through DataCallback.
        monitorController = new ProtocolDecoder();
        dataCallback = new DataCallback();
        monitorController.setListener(dataCallback);
        monitorController.open();
        //获取蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        ForegroundNotifier.showDefaultNotification(this, MonitorActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The threads and the socket are shut down and the retry timer cancelled before the
        // decoder is closed; the decoder is then nulled, so the null-checked calls that follow
        // skip it.
        disconnect();
        resetRetryTimer();
        if (monitorController != null) {
            monitorController.close();
            monitorController = null;
        }
        ForegroundNotifier.stopForegroundNotification(SPPBluetoothService.this);
        com.valmelia.library.common.utils.utils.LogUtil.e("监护服务>>>结束");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }


    @Override
    public void setListener(BluetoothBaseService.BluetoothCallback callback) {
        this.stateListener = callback;
    }

    @Override
    public void connect() {
        try {

            // Any earlier connect and read threads are torn down first; closeOutput and closeInput
            // both call closeSocket, so the old shared socket is closed before the new attempt
            // starts.
            if (connectThread != null) {
                if (connectThread.isAlive()) {
                    connectThread.closeOutput();
                }
                connectThread = null;
            }

            if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread != null) {
                if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread.isAlive()) {
                    com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread.closeInput();
                }
                com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread = null;
            }

            // disconnect() nulls the adapter, so it is fetched again here.
            if (bluetoothAdapter == null) {
                bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
            }
            // After the block above connectThread is always null, so every call starts a fresh
            // thread; a Thread object can be started only once.
            if (connectThread == null) {
                connectThread = new com.taltavel.luckbaby.bluetooth.SPPBluetoothService.ConnectThread(device);
            }
            connectThread.start();
            // The connect itself runs asynchronously, so the decoder is started before the link is
            // known to be up; the outcome reaches the caller only through stateListener statuses.
            if (monitorController != null) {
                monitorController.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void disconnect() {
        // running is cleared first so the ReadThread loop stops at its next check; closing the
        // socket also makes a read that is blocked at that moment throw, and the read-error path
        // then still reports its failure statuses.
        running = false;
        connected = false;

        if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread != null) {
            com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread.closeInput();
            com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread = null;
        }
        if (connectThread != null) {
            connectThread.closeOutput();
            connectThread = null;
        }
        if (monitorController != null) {
            monitorController.stop();
        }
        // Cancelling the timer here keeps a pending retry from reopening the link after an
        // explicit disconnect.
        resetRetryTimer();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
            // connect() gets the adapter again before it starts the next ConnectThread.
            bluetoothAdapter = null;
        }
        // Closes a socket that is still stored when neither thread reference was set.
        closeSocket();
    }

    @Override
    public void resume() {
        if (monitorController != null) {
            monitorController.sendQuery();
        }
    }


    @Override
    public void startRecording(String patientId) {
        // The recording is opened only while the decoder is not playing, but the "recording"
        // status is reported in either case.
        super.startRecording(patientId);

        //是否播放了声音
        if (!monitorController.isPlaying()) {
            monitorController.openRecording(MonitorUtils.getLocalDir(), patientId);

        }

        if (stateListener != null) {
            stateListener.onStatus(getResources().getString(R.string.recording));
        }

    }

    @Override
    public void setMute(boolean isOn) {
        // isOn is handed to the decoder's playing flag unchanged.
        monitorController.setPlaying(isOn);
    }

    @Override
    public boolean isPaused() {
        // Read without taking lock, while setPaused writes it under lock.
        return commandPending;
    }

    @Override
    public void setMode(int value) {
        monitorController.sendGain(value);
    }

    @Override
    public void setSensitivity(int value) {
        monitorController.sendOptionA(value);
    }

    @Override
    public void setPaused(boolean commandPending) {
        synchronized (lock) {
            this.commandPending = commandPending;
        }
    }

    @Override
    public void setVolume(int v) {
        monitorController.setChannel(v);
    }

    @Override
    public void initialize() {
        monitorController.incrementPendingA();
    }

    public void setSpeed(int value) {
        monitorController.sendChannel(value);
    }

    @Override
    public boolean isConnected() {

        return connected;
    }


    @Override
    public void connectDevice() {
        if (monitorController != null) {
            monitorController.stop();
            monitorController.open();

        }
        startRetryTimer();

    }

    @Override
    public void stop() {
        // Only sends a stop command through the decoder; the Bluetooth link stays open.
        if (monitorController != null) {
            monitorController.sendStop();
        }

    }

    @Override
    public void stopRecording() {
        // The decoder's recording is paused before the base class ends its own recording state.
        if (monitorController != null) {
            monitorController.pauseRecording();
        }
        super.stopRecording();

    }


    @Override
    public boolean isRunning() {
        return running;
    }

    public final void startRetryTimer() {
        // Cancels any earlier timer and zeroes retryCount, so each call gets three fresh attempts.
        resetRetryTimer();
        retryTimer = new Timer();
        retryTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.retryCount < 3) {
                    ++com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.retryCount;
                    // Runs on the Timer thread, so connect() and its thread teardown happen off
                    // the main thread here.
                    connect();
                } else {
                    if (stateListener != null) {
                        stateListener.onStatus("-3");
                    }
                    // Cancelling from inside the task lets the current run finish and stops
                    // further runs; retryCount also returns to 0.
                    resetRetryTimer();
                }
            }
        };
        // 6000 ms initial delay and 6000 ms period between attempts.
        retryTimer.schedule(retryTimerTask, 6000, 6000);
    }

    public final void resetRetryTimer() {
        // Also called by ConnectThread after a successful connect, so an armed timer stops
        // retrying once the link is up.
        com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.retryCount = 0;
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }

        if (retryTimerTask != null) {
            retryTimerTask.cancel();

            retryTimerTask = null;
        }
    }

    public void writeBytes(byte[] data) {
        // The write and flush happen on the caller's thread; an IOException is only printed and
        // does not change connected or running.
        if (outputStream != null) {
            try {
                outputStream.write(data);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Listener the decoder calls for outgoing frames and parsed results; each forwarding method
     * checks stateListener for null first, so results are dropped when no listener is set.
     */
    public class DataCallback implements DecoderListener {
        @Override
        @SuppressLint("UsingALog")
        public void onRawFrame(byte[] frame) {

            // Frames produced by the decoder are written to the device the same way writeBytes
            // does, and are dropped while outputStream is null.
            if (outputStream != null) {
                try {
                    outputStream.write(frame);
                    outputStream.flush();
                    StringBuilder sb = new StringBuilder();
                    sb.append("spp" + "==" + "cmd" + "== ");
                    sb.append(com.taltavel.luckbaby.bluetooth.SPPBluetoothService.toHexString(frame));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onDeviceType(VersionInfo verionInfo) {

            if (stateListener != null) {
                stateListener.onVersion(verionInfo);
            }

            com.valmelia.library.common.utils.utils.LogUtil.e("VersionData>>>" + verionInfo.version);
        }

        @Override
        public void onDeviceInfo(EventData eventData) {

            if (stateListener != null) {
                stateListener.onEvent(eventData);
            }
        }

        @Override
        public void onMeasurement(MonitorData measurement) {

            // Each value is left-aligned and padded to three characters, for example fhr1 = 95
            // gives "FHR1: 95 " with a trailing space; the text goes to onText and the full object
            // to onData.
            String dataText = String.format(
                    "FHR1: %-3d\nFHR2: %-3d\nTOCO: %-3d\nAFM: %-3d\nSIGN: %-3d\nafmFlag: %-3d\nBATT: %-3d\nisFHR1: %-3d\nisTOCO: %-3d\nisAFM: %-3d\n",
                    measurement.fhr1,
                    measurement.fhr2,
                    measurement.toco,
                    measurement.afm,
                    measurement.fhrSignal,
                    measurement.afmFlag,
                    measurement.devicePower,
                    measurement.isHaveFhr1,
                    measurement.isHaveToco,
                    measurement.isHaveAfm
            );
            if (stateListener != null) {
                stateListener.onText(dataText);
            }
            if (stateListener != null) {
                stateListener.onData(measurement);
            }


        }

        @Override
        public void onLeadStatus(int leadStatus) {
            if (stateListener != null) {
                stateListener.onValue(leadStatus);
            }
        }

        @Override
        public void onDataPoint(int fhr) {
            if (stateListener != null) {
                stateListener.onProgress(fhr);
            }
        }

        @Override
        public void onVersion(String version) {

        }

        @Override
        public void onHeartRate(int heartRate) {
        }

        @Override
        public void onMeasureIndex(int mesureInt) {

        }
    }

    /**
     * For the bytes 0x01 and 0xA0 it returns "[ 01, A0]": a space follows the opening bracket but
     * not the last value. %02X prints a negative byte as its two unsigned digits.
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        if (data.length == 0) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder();

        builder.append(String.format("[ %02X", data[0]));
        for (int i = 1; i < data.length; ++i) {
            builder.append(String.format(", %02X", data[i]));
        }
        builder.append("]");

        return builder.toString();
    }


    /**
     * Returned by onBind; a client in the same process casts the IBinder to this class and calls
     * getService to reach the service directly.
     */
    public class LocalBinder extends Binder {
        public com.taltavel.luckbaby.bluetooth.SPPBluetoothService getService() {
            return com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this;
        }
    }

    public class ConnectThread extends Thread {
        /**
         * This thread's own socket, kept apart from the shared field so that the failure path can
         * tell whether the shared field still holds it.
         */
        public BluetoothSocket socket = null;

        public ConnectThread(BluetoothDevice device) {
            // Copies the given device into the service's device field, which run() reads.
            com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.device = device;
        }

        /**
         * Closes whatever socket the shared field holds at the time of the call, then detaches the
         * output stream before closing it so that writers see null rather than a closed stream.
         */
        public void closeOutput() {
            closeSocket();
            OutputStream os = outputStream;
            outputStream = null;
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable ignored) {
                }
            }

        }

        @Override
        @SuppressLint({"MissingPermission"})
        public void run() {
            try {
                if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.device != null) {
                    // Opens an insecure RFCOMM socket to the serial-port UUID; a null device
                    // leaves socket null, and the next block treats that as a failed connect.
                    socket = com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.device.createInsecureRfcommSocketToServiceRecord(BleUuids.SERIAL_PORT_UUID);
                }
            } catch (IOException e) {

                if (stateListener != null) {
                    stateListener.onStatus(getResources().getString(R.string.service_get_socket_fail));
                }
            }

            // Published before the blocking connect() so that disconnect() can close it from
            // another thread, which makes connect() fail.
            com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket = socket;

            if (bluetoothAdapter != null) {
                // Discovery is cancelled because an active discovery slows down a connect attempt.
                bluetoothAdapter.cancelDiscovery();
            }
            try {
                if (socket == null) {
                    throw new IOException("socket not created");
                }
                socket.connect();
                connected = true;

                if (stateListener != null) {
                    stateListener.onStatus(getResources().getString(R.string.service_get_socket_ok));
                }

                // The handler starts the ReadThread instead of this thread doing it; running is
                // set there as well.
                messageHandler.sendEmptyMessage(MSG_READ_START);
                if (stateListener != null) {
                    // Status codes sent to the listener: "0" after a successful connect, "-2"
                    // after a read error, "-3" once the retries are used up.
                    stateListener.onStatus("0");
                }

                resetRetryTimer();
            } catch (Exception e) {

                if (stateListener != null) {
                    stateListener.onStatus(getResources().getString(R.string.service_get_socket_fail));
                }
                // Closes only this thread's own socket, and clears the socket field and connected
                // only while the field still holds it. The output-stream step below is skipped
                // after a failed connect.
                if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket == socket) {
                    com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket = null;
                    connected = false;
                }
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            try {
                // Skipped when disconnect() cleared the socket between the connect and this point.
                if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket != null) {

                    com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.outputStream = com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket.getOutputStream();
                }
            } catch (Exception e) {
                com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.outputStream = null;
                e.printStackTrace();
            }
        }
    }

    public class ReadThread extends Thread {
        /**
         * Volatile so that closeInput, called from another thread, sees the stream this thread
         * assigned.
         */
        public volatile InputStream inputStream = null;


        public volatile String lastData = "";

        public ReadThread() {
        }

        public char toChar(int code) {
            return (char) code;
        }

        public void closeInput() {
            closeSocket();
            InputStream is = inputStream;
            inputStream = null;
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable ignored) {
                }
            }

        }


        public String HEX_CHARS = "0123456789abcdef";

        public String hexToGbk(String hex) throws UnsupportedEncodingException {
            // Reads two lowercase hex digits per byte, so "e4bd" gives the bytes E4 and BD. An
            // uppercase or non-hex digit makes indexOf return -1 and gives a wrong byte, and an
            // odd length throws on charAt(i + 1).
            ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
            for (int i = 0; i < hex.length(); i += 2) {
                bos.write(HEX_CHARS.indexOf(hex.charAt(i)) << 4 | HEX_CHARS.indexOf(hex.charAt(i + 1)));
            }
            return new String(bos.toByteArray(), "GBK");
        }

        /**
         * Malformed input is replaced, not thrown. The returned array holds only the decoded text.
         */
        public char[] decodeUtf8(byte[] bb) {
            Charset charset = Charset.forName("UTF-8");
            ByteBuffer byteBuffer = ByteBuffer.allocate(bb.length);
            ((Buffer) byteBuffer.put(bb)).flip();
            CharBuffer charBuffer = charset.decode(byteBuffer);
            return charBuffer.toString().toCharArray();
        }

        @Override
        public void run() {
            try {
                if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket != null) {
                    // When the socket is null no stream is assigned and running stays true, so the
                    // loop below sleeps every 10 ms without reading until disconnect() clears
                    // running.
                    inputStream = com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.socket.getInputStream();
                    if (stateListener != null) {
                        stateListener.onStatus(getResources().getString(R.string.service_get_socket_ok));
                    }
                }
            } catch (Exception e) {
                if (stateListener != null) {
                    stateListener.onStatus(getResources().getString(R.string.service_get_socket_fail));
                }
                running = false;
            }

            // The 107-byte buffer is reused; only its first bytesRead bytes go to the decoder, so
            // bytes left over from an earlier longer read are never passed on.
            byte[] bytes = new byte[107];
            int bytesRead;
            while (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.running) {
                try {
                    if (inputStream != null) {
                        bytesRead = inputStream.read(bytes);
                        // running is checked again after the blocking read so that data arriving
                        // after a disconnect is not decoded; a return of -1 at end of stream fails
                        // bytesRead > 0 and is not treated as an error.
                        if (com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.running && bytesRead > 0 && com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.monitorController != null) {
                            // decoder errors are ignored so reading goes on
                            try {
                                com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.monitorController.writeInput(bytes, 0, bytesRead);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                    // Clears commandPending through the lock on every pass, whether or not data
                    // arrived.
                    com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.setPaused(false);
                } catch (IOException readException) {


                    // An IOException reports the read failure and then "-2", and clears running so
                    // the loop ends.
                    if (stateListener != null) {
                        stateListener.onStatus(getResources().getString(R.string.service_read_data_fail));
                    }
                    running = false;
                    if (stateListener != null) {
                        stateListener.onStatus("-2");
                    }
                }
            }
        }
    }


    /**
     * The field is read and nulled before close(), so a second caller that comes later finds null
     * and closes nothing.
     */
    public final void closeSocket() {
        BluetoothSocket current = this.socket;
        this.socket = null;
        if (current == null) {
            return;
        }
        try {
            current.close();
        } catch (Throwable ignored) {
        }
    }


    /**
     * Created without a Looper, so it runs on the looper of the thread that built the service; the
     * ReadThread is therefore created on that thread rather than on the connect thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_READ_START) {

                if (stateListener != null) {
                    stateListener.onStatus(getResources().getString(R.string.read_data_start));
                }

                // running is set before start() so that the new thread's loop condition holds on
                // its first check.
                com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.running = true;
                com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread = com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.new ReadThread();
                com.taltavel.luckbaby.bluetooth.SPPBluetoothService.this.readThread.start();
            }
        }
    };
}
