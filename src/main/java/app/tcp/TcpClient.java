/*
 * Keeps one TCP connection to host and port and exchanges framed protocol packets over it.
 * Connecting and each outgoing packet run one at a time on a single-thread executor, while a
 * dedicated receive thread reads the socket, joins partial reads into whole frames and dispatches
 * each by business type and command to the TcpClientListener. The volatile isConnected flag is
 * shared by these paths: send refuses and triggers a reconnect while it is false, the receive loop
 * exits once it turns false, and disconnect skips its cleanup when it is already false. close()
 * must be the last call, since it shuts down the executor.
 */
package app.tcp;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.network.connection.ProtocolHeader;
import com.valmelia.module.lp3.proto.Lp3RealTimeShareProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import protocol.ProtocolCodec;
import protocol.ProtocolCodec.ProtocolData;

/**
 * TCP客户端实现
 */
public class TcpClient {
    public static final String TAG = "TcpClient";
  public   Socket socket;
  public   OutputStream outputStream;
  public   InputStream inputStream;
  /**
   * Set true only in connect after both streams are obtained, and false only in disconnect.
   */
  public   volatile boolean  isConnected=false;
  /**
   * Set before the connect is queued and cleared when connect finishes, so send does not queue a
   * second connect while one is pending.
   */
  public   volatile boolean  isConnecting;
  /**
   * Replaced on each successful connect; disconnect interrupts and clears it.
   */
  public Thread receiveThread;

  public   TcpClientListener listener;
  public   ExecutorService executor;
  public   final String host;
  public   final int port;

    /**
     * 构造函数
     *
     * @param host 服务器IP地址
     * @param port 服务器端口
     */
    public TcpClient(String host, int port,TcpClientListener listener) {
        this.host = host;
        this.port = port;
        this.listener=listener;
        // One thread runs connect and every sendPacket, so connects and writes never overlap and
        // packets are written in the order send was called.
        this.executor = Executors.newSingleThreadExecutor();
    }


    /**
     * 异步连接TCP服务器
     */
    public void connectAsync() {
        isConnecting=true;
        executor.execute(this::connect);
    }

    /**
     * 断开TCP连接
     */
    public void disconnect() {
        // Returning when already disconnected keeps the calls from a failed write, the end of the
        // receive loop and close() from reporting onDisconnected twice for one connection.
        if(!isConnected){
            return;
        }
        // Cleared before the streams close so the receive loop, whose blocked read fails once the
        // socket closes, sees false and ends.
        isConnected = false;
        try {
            if (outputStream != null) outputStream.close();
            if (inputStream != null) inputStream.close();
            if (socket != null) socket.close();
            LogUtil.e(TAG, "TCP连接已断开");
            if(listener!=null){
                listener.onDisconnected();
            }
            // Interrupting does not unblock a socket read; closing the socket above is what ends a
            // blocked receive loop.
            if (receiveThread != null) {
                receiveThread.interrupt();
                receiveThread = null;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "断开连接异常：" + e.getMessage());
        }
    }

    /**
     * 检查是否已连接
     *
     * @return true-已连接，false-未连接
     */
    public boolean isConnectedState() {
        return isConnected;
    }

    /**
     * 连接TCP服务器
     */
    public final void connect() {
        try {
            if (isConnected) {
                LogUtil.e(TAG, "已处于连接状态");
                return;
            }
            // 创建Socket连接
            socket = new Socket(host, port);
            // A timeout of 0 makes reads block indefinitely, so the receive loop ends only on end
            // of stream, an exception or the socket being closed.
            socket.setSoTimeout(0); // 永不超时
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            // Set before onConnected and before the receive thread starts, because receiveLoop
            // runs only while this is true and send refuses while it is false.
            isConnected = true;
            LogUtil.d(TAG, "TCP连接成功：" + host + ":" + port);
            if (listener != null) {
                listener.onConnected();
            }
            // 启动接收线程
            startReceiveThread();

        } catch (IOException e) {
            LogUtil.e(TAG, "连接失败：" + e.getMessage());
            if (listener != null) {
                listener.onError("连接失败：" + e.getMessage());
            }
            // An IOException can arise only before isConnected is set, so the flag is false here
            // and the following disconnect() returns at once: a failed attempt reports onError but
            // not onDisconnected.
            if (!isConnected && socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            disconnect();
        }
        // Reached on both the success and failure paths, letting a later send start a new attempt.
        isConnecting=false;
    }

    /**
     * Formats each byte as two upper-case hex digits, comma-separated in brackets: {0x0A, (byte)
     * 0xFF} gives "[0A,FF]"; null gives "null" and an empty array "[]".
     */
    public static String toHexString(byte[] data) {
        if (data == null) return "null";
        if (data.length == 0) return "[]";
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[%02X", data[0]));
        for (int i = 1; i < data.length; i++) {
            sb.append(String.format(",%02X", data[i]));
        }
        sb.append("]");
        return sb.toString();
    }


    /**
     * 发送数据包的核心方法
     */
    public final void sendPacket(ProtocolHeader header, byte[] data) {
        try {
            byte[] packet = ProtocolCodec.encode(header, data);
            // 数据包可能含有令牌，只记录长度
            LogUtil.e(TAG, "发送数据：" + packet.length);
            // 将数据发送到输出流
            outputStream.write(packet);
            outputStream.flush();
            LogUtil.e(TAG, "发送数据成功，长度："+packet.length );
        } catch (IOException e) {
            LogUtil.e(TAG, "发送数据失败：" + e.getMessage());
            if (listener != null) {
                listener.onError("发送数据失败：" + e.getMessage());
            }
            disconnect();
        }
    }

    /**
     * 接收数据的循环
     */
    public final void receiveLoop() {
        // 创建缓冲区，大小设置为 1024 字节
        byte[] buffer = new byte[1024];
        // 尚未凑成一帧的数据，留到下次读取后拼接
        byte[] pending = new byte[0];
        // The buffer is reused for each read, while pending owns the bytes carried between reads.
        int length;
        // 循环读取输入流中的数据
        try {
            // Runs on the receive thread until the flag drops, the peer closes (read returns -1)
            // or an exception ends it, including a RuntimeException thrown by handleFrame on a bad
            // body; every exit goes through disconnect().
            while (isConnected) {
                // 从输入流中读取数据，并将数据存储在缓冲区中
                length = inputStream.read(buffer);
                // 如果读取到数据，则处理数据
                if (length == -1) break;
                if (length > 0) {
                    int start = pending.length;
                    // Appends the new bytes to the leftover: 10 pending bytes plus a 1024-byte
                    // read give a 1034-byte array, with the new data starting at index 10.
                    pending = Arrays.copyOf(pending, start + length);
                    System.arraycopy(buffer, 0, pending, start, length);
                    // 按协议头声明的长度逐帧取出，剩余部分留待下次
                    ProtocolData command;
                    // Several frames from one read are all handled here; decode returning null
                    // ends the pass, and the incomplete remainder stays in pending for the next
                    // read.
                    while ((command = ProtocolCodec.decode(pending)) != null) {
                        // Assumes the decoded frame starts at index 0 and spans
                        // ProtocolHeader.LENGTH plus its body, so with a 40-byte body the next
                        // frame begins at LENGTH + 40.
                        pending = Arrays.copyOfRange(pending, ProtocolHeader.LENGTH + command.getBody().length, pending.length);
                        handleFrame(command);
                    }
                }
            }
        } catch (Exception e) {
            // Also reached when disconnect or close shuts the socket under a blocked read; the
            // disconnect below then finds isConnected false and does nothing.
            LogUtil.e("读取异常"+e);
        }
        disconnect();
    }


    /**
     * 关闭TCP客户端
     */
    public void close() {
        // After shutdown the executor rejects new tasks, so this client can neither reconnect nor
        // send again; a new TcpClient is needed.
        disconnect();
        executor.shutdown();
    }

    /**
     * 发送数据到服务器（异步）
     */
    public void send(ProtocolHeader header, byte[] data) {
        // When disconnected the data is dropped, not kept for later; a reconnect starts only when
        // a listener is set and no connect is pending, and the caller must send again once
        // connected.
        if (!isConnected) {
            LogUtil.e(TAG, "未连接，无法发送数据");
            if (listener != null) {
                listener.onError("未连接，无法发送数据");
                if(!isConnecting){
                    connectAsync();
                }

            }
            return;
        }
        // Queued so the caller never blocks on the socket; the header and array are encoded only
        // when the task runs, so the caller should not change them after this call.
        executor.execute(() -> sendPacket(header,data));
    }

    /**
     * 处理单帧数据
     */
    public final void handleFrame(ProtocolData command) {
        // Runs on the receive thread, so the listener is called from there; frames with a null
        // header or body, or arriving with no listener set, are dropped.
        if(command==null){
            return;
        }
        ProtocolHeader header=command.getHeader();
        if(header!=null){
            byte[] data=command.getBody();
            if(data==null){
                return;
            }
            if(listener==null){
                return;
            }
            // Unknown business types are ignored. For type 1 only command 2 is read: an
            // AuthResponse code of 1 means success, and any other code, for example 0, goes to
            // onAuthFailed.
            switch (header.getBusinessType()) {
                case 1:
                    switch (header.getCommand()){
                        case 2:  //校验数据应答
                            try {
                                Lp3RealTimeShareProto.AuthResponse response=Lp3RealTimeShareProto.AuthResponse.parseFrom(data);
                                if(response.getCode()==1){
                                    listener.onAuthSuccess();
                                }else {
                                    listener.onAuthFailed(response.getCode());
                                }
                                LogUtil.e("读取>>>"+response);
                            } catch (InvalidProtocolBufferException e) {
                                // A malformed body throws out of handleFrame; receiveLoop catches
                                // it, stops reading and disconnects.
                                throw new RuntimeException(e);
                            }
                            break;
                    }
                    break;
                case 2:  //系统设置
                    try {
                        // The body is parsed before the command is checked, so a malformed body
                        // for any type-2 command ends the connection; only command 1 is forwarded,
                        // as the response's fault value.
                        Lp3RealTimeShareProto.SystemSettingResponse response=Lp3RealTimeShareProto.SystemSettingResponse.parseFrom(data);
                        switch (header.getCommand()){
                            case 1:  //故障应答
                                listener.onFault(response.getFault());
                                break;
                            default:
                                break;
                        }

                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    }
                    break;
                case 3:  //体温数据
                    try {
                        // For type 3 only command 2 is logged; as with type 2, a body that fails
                        // to parse ends the connection whatever the command.
                        Lp3RealTimeShareProto.DeviceTempResponse response=Lp3RealTimeShareProto.DeviceTempResponse.parseFrom(data);
                        switch (header.getCommand()){
                            case 2:  //体温数据应答
                                LogUtil.e("体温数据应答>>>"+response);
                                break;
                            default:
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    }

                    break;
            }
            
        }
        
    }

    /**
     * 启动接收线程
     */
    public final void startReceiveThread() {
        // Each successful connect starts a fresh reader; one left over from an earlier connection
        // is interrupted first.
        if(receiveThread!=null){
            if(receiveThread.isAlive()){
                receiveThread.interrupt();
            }
        }
        receiveThread = new Thread(this::receiveLoop, "Socket-Receive-Thread");
        receiveThread.start();
    }


    /**
     * 状态回调监听器接口
     */
    public interface TcpClientListener {
        /**
         * onConnected comes from the executor thread, auth and fault results from the receive
         * thread, and onError from whichever thread hit the failure, including the caller of send.
         */
        void onConnected();             // 连接成功
        void onAuthFailed(int code);             // 认证失败
        void onAuthSuccess();             // 认证成功
        void onDisconnected();          // 已断开连接
        void onError(String error);     // 错误信息
        void onMessage(ProtocolData command); // 收到数据
        void onFault(int fault); //故障
    }

}
