/*
 * Keeps one TCP connection to host:port, writes protocol frames to it and turns incoming frames
 * into listener callbacks. Connect and send tasks run one at a time on a single-thread executor. A
 * separate receive thread reads the socket, reassembles frames across reads and dispatches them
 * through handleResponse. The connected flag is shared across these threads: connectSocket sets
 * it, close clears it, and receiveLoop and send check it. Call connectAsync first; send drops
 * packets while disconnected and may start a reconnect, and shutdown ends the client for good.
 */
package app.thermometer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.network.connection.ProtocolHeader;
import com.valmelia.module.thermometer.proto.TempRealTimeShareProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import protocol.ProtocolCodec;

/**
 * TCP客户端连接类 负责TCP连接建立、数据发送、数据接收
 */
public class TcpClient {

    /*** 日志标签*/
    public static final String TAG = "TcpClient";

    /*** 线程池*/
    public ExecutorService executor;

    /*** 连接监听器*/
    public ConnectionListener listener;

    /*** Socket对象*/
    public Socket socket;

    /*** 输出流*/
    public OutputStream outputStream;

    /*** 输入流*/
    public InputStream inputStream;

    /*** 是否连接成功*/
    public boolean connected = false;

    /*** 是否正在连接中*/
    public boolean connecting;

    /*** 服务器IP*/
    public final String host;

    /*** 服务器端口*/
    public final int port;

    /*** 数据接收线程*/
    public Thread receiveThread;

    public TcpClient(String host, int port, ConnectionListener listener) {
        this.host = host;
        this.port = port;
        this.listener = listener;
        // With one worker thread, connectSocket and every sendPacket run in submission order and
        // never overlap, so writes to outputStream are not interleaved.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 数组转十六进制字符串
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        if (data.length == 0) {
            return "[]";
        }
        // Each byte becomes two upper-case hex digits, comma separated inside brackets; for
        // example the bytes 0x01 and 0xAB give "[01,AB]".
        StringBuilder str = new StringBuilder();
        str.append(String.format("[%02X", data[0]));
        for (int i = 1; i < data.length; i++) {
            str.append(String.format(",%02X", data[i]));
        }
        str.append("]");
        return str.toString();
    }

    /**
     * 异步连接
     */
    public void connectAsync() {
        // connecting is set before the task is queued, so send sees a pending connect and does not
        // queue a second one; connectSocket clears it when it finishes.
        connecting = true;
        executor.execute(this::connectSocket);
    }

    /*** 关闭连接*/
    public void close() {
        // A second call, or a call after a failed connect, returns here without touching the
        // streams or notifying the listener.
        if (!connected) {
            return;
        }
        // Clearing the flag first ends receiveLoop's while condition and lets its catch block tell
        // a deliberate close from a read failure.
        connected = false;

        try {
            // Closing these streams and the socket makes a read blocked in receiveLoop throw,
            // which is what stops that thread; an interrupt alone does not unblock a socket read.
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (socket != null) {
                socket.close();
            }

            // Reached only if every close above succeeds; an IOException skips the listener call
            // and leaves receiveThread set, which connectSocket then replaces.
            LogUtil.e(TAG, "TCP连接已断开");
            if (listener != null) {
                listener.onDisconnected();
            }

            // 停止接收线程
            if (receiveThread != null) {
                receiveThread.interrupt();
                receiveThread = null;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "断开连接异常：" + e.getMessage());
        }
    }

    /**
     * 是否连接
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * 建立Socket连接
     */
    public final void connectSocket() {
        try {
            if (connected) {
                LogUtil.e(TAG, "已处于连接状态");
                return;
            }

            // 创建Socket
            socket = new Socket(host, port);
            socket.setSoTimeout(0); // 无读取超时
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            connected = true;

            LogUtil.d(TAG, "TCP连接成功：" + host + ":" + port);
            // 回调：连接成功
            if (listener != null) {
                // onConnected runs on the executor thread before the receive thread starts, so no
                // response can be dispatched ahead of it.
                listener.onConnected();
            }

            // 启动数据接收线程
            startReceiveThread();

        } catch (IOException e) {
            LogUtil.e(TAG, "连接失败：" + e.getMessage());
            if (listener != null) {
                listener.onError("连接失败：" + e.getMessage());
            }
            // close() returns early while connected is false, so this branch is what releases a
            // socket whose streams could not be obtained.
            if (!connected && socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            close();
        }
        connecting = false;
    }

    /**
     * 发送数据包（核心方法）
     */
    public final void sendPacket(ProtocolHeader header, byte[] bodyData) {
        try {
            // Runs on the executor. send queues it only while connected, and a write failure
            // reports the error and tears the connection down through close.
            byte[] packet = ProtocolCodec.encode(header, bodyData);
            LogUtil.e(TAG, "发送数据：" + toHexString(packet));

            outputStream.write(packet);
            outputStream.flush();

            LogUtil.e(TAG, "发送数据成功，长度：" + packet.length);
        } catch (IOException e) {
            LogUtil.e(TAG, "发送数据失败：" + e.getMessage());
            if (listener != null) {
                listener.onError("发送数据失败：" + e.getMessage());
            }
            close();
        }
    }

    /**
     * 数据接收循环（核心）
     * 作用：循环读取服务器发送的数据
     */
    public final void receiveLoop() {
        // Reads of up to 1024 bytes are appended to the bytes kept from earlier reads, and each
        // whole frame (header plus the body length it declares) is decoded in turn.
        byte[] buffer = new byte[1024];
        byte[] pending = new byte[0];
        int readLen;

        try {
            // 1. 循环条件：只要连接正常，就一直接收
            while (connected) {
                // 2. 阻塞读取数据：没数据时一直等待
                readLen = inputStream.read(buffer);

                // 3. 处理服务器断开连接
                if (readLen == -1) {
                    // End of stream means the server closed its side; close() also interrupts and
                    // clears receiveThread from this same thread.
                    close();
                    break;
                }

                if (readLen > 0) {
                    // 4. 拷贝本次读取到的有效数据
                    byte[] data = Arrays.copyOf(pending, pending.length + readLen);
                    System.arraycopy(buffer, 0, data, pending.length, readLen);
                    // Runs on the receive thread, so listener callbacks from handleResponse arrive
                    // there, not on the main thread. A partial frame waits for the next read.
                    int frameLen;
                    // The body length is read big-endian from the last four header bytes. For
                    // example, if those bytes are 00 00 00 05, the frame is ProtocolHeader.LENGTH
                    // + 5 bytes; with fewer bytes buffered the loop stops and the remainder waits
                    // in pending.
                    while (data.length >= ProtocolHeader.LENGTH && data.length
                            >= (frameLen = ProtocolHeader.LENGTH + ByteBuffer.wrap(data, ProtocolHeader.LENGTH - 4, 4).getInt())) {
                        handleResponse(ProtocolCodec.decode(Arrays.copyOf(data, frameLen)));
                        // Drops the decoded frame so the next pass starts at the following header.
                        data = Arrays.copyOfRange(data, frameLen, data.length);
                    }
                    pending = data;
                }
            }
        } catch (Exception e) {
            LogUtil.e("读取异常" + e);
            // Because close() clears connected before closing the socket, the exception caused by
            // a deliberate close is not reported as an error; a parse failure rethrown by
            // handleResponse while still connected is reported.
            if (connected && listener != null) {
                listener.onError("读取异常：" + e.getMessage());
            }
            close();
        }
    }

    /**
     * 关闭线程池
     */
    public void shutdown() {
        close();
        // After this the executor rejects new tasks, so connectAsync and send must not be called
        // again on this instance.
        executor.shutdown();
    }

    /**
     * 外部调用发送数据
     */
    public void send(ProtocolHeader header, byte[] bodyData) {
        // While disconnected the packet is dropped, not queued; a reconnect starts only when a
        // listener is set and no connect is pending.
        if (!connected) {
            LogUtil.e(TAG, "未连接，无法发送数据");
            if (listener != null) {
                listener.onError("未连接，无法发送数据");
                if (!connecting) {
                    connectAsync();
                }
            }
            return;
        }
        executor.execute(() -> sendPacket(header, bodyData));
    }

    /**
     * 处理服务器响应数据
     */
    public final void handleResponse(ProtocolCodec.ProtocolData data) {
        // Runs on the receive thread. Frames missing a header or body, frames arriving with no
        // listener, and business types other than 1, 2 and 3 are ignored.
        if (data != null && data.getHeader() != null && data.getBody() != null) {
            if (listener != null) {
                byte busType = data.getHeader().getBusinessType();
                switch (busType) {
                    case 1:
                        if (data.getHeader().getCommand() == 2) {
                            try {
                                TempRealTimeShareProto.AuthResponse authResponse = TempRealTimeShareProto.AuthResponse.parseFrom(data.getBody());
                                // An auth response code of 1 counts as success; any other code is
                                // passed to onAuthFailed.
                                if (authResponse.getCode() == 1) {
                                    listener.onAuthSuccess();
                                } else {
                                    listener.onAuthFailed(authResponse.getCode());
                                }
                                LogUtil.e("读取>>>" + authResponse);
                            } catch (InvalidProtocolBufferException e) {
                                // A malformed body is rethrown unchecked and ends receiveLoop
                                // through its catch, which reports the error and closes the
                                // connection.
                                throw new RuntimeException(e);
                            }
                        }
                        break;
                    case 2:
                        try {
                            // Type 2 bodies are parsed before the command is checked, so a
                            // malformed body fails even for commands other than 1.
                            TempRealTimeShareProto.SystemSettingResponse systemSettingResponse = TempRealTimeShareProto.SystemSettingResponse.parseFrom(data.getBody());
                            if (data.getHeader().getCommand() == 1) {//故障通道标志
                                listener.onFault(systemSettingResponse.getFault());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                    case 3:
                        try {
                            // Type 3 replies are only logged; no listener method is called for
                            // them.
                            TempRealTimeShareProto.DeviceTempResponse deviceTempResponse = TempRealTimeShareProto.DeviceTempResponse.parseFrom(data.getBody());
                            if (data.getHeader().getCommand() == 2) {
                                LogUtil.e("体温数据应答>>>" + deviceTempResponse);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 启动数据接收线程
     * 线程名：Socket-Receive-Thread
     */
    public final void startReceiveThread() {
        // A previous thread that is still alive is interrupted, which alone does not stop a
        // blocked read; the field then points at the new thread.
        if (receiveThread != null && receiveThread.isAlive()) {
            receiveThread.interrupt();
        }
        receiveThread = new Thread(this::receiveLoop, "Socket-Receive-Thread");
        receiveThread.start();
    }

    /**
     * Socket事件监听器 包含：连接、断开、错误、接收数据
     */
    public interface ConnectionListener {

        /*** 连接成功*/
        void onConnected();

        /*** 连接断开*/
        void onDisconnected();

        /*** 连接错误*/
        void onError(String errorMsg);

        /*** 接收到服务器数据*/
        void onDataReceived(ProtocolCodec.ProtocolData data);

        /**
         * 认证成功
         */
        void onAuthSuccess();

        /**
         * 认证失败
         */
        void onAuthFailed(int code);

        /**
         * 故障通道标志
         */
        void onFault(int flag);

    }

}
