/*
 * Wraps a TcpClient for the thermometer sharing protocol. It builds protobuf bodies for token
 * verification, temperature data and a system-setting request, and forwards auth, fault, connect
 * and error events to one ThermometerListener. The constructor starts connecting at once, so
 * events that arrive before setListener is called find no listener and are dropped.
 */
package app.thermometer;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.network.connection.ProtocolHeader;
import com.valmelia.module.thermometer.proto.TempRealTimeShareProto;

import protocol.ProtocolCodec;

public class ThermometerClient {

    public TcpClient client;

    public String host;

    public int port;

    public ThermometerClient(String host, int port) {
        this.host = host;
        this.port = port;
        connect();
    }

    public final void connect() {
        // Each call builds a fresh TcpClient; onDisconnected and onDataReceived only log and are
        // not forwarded.
        client = new TcpClient(host, port, new TcpClient.ConnectionListener() {
            @Override
            public void onFault(int flag) {
                if (listener != null)
                    listener.onFault(flag);
            }

            @Override
            public void onAuthSuccess() {
                if (listener != null)
                    listener.onAuthSuccess();
            }

            @Override
            public void onAuthFailed(int code) {
                if (listener != null)
                    listener.onAuthFailed(code);
            }

            @Override
            public void onConnected() {
                LogUtil.e("TCP连接成功>>>");
                if (listener != null)
                    listener.onConnected2();
            }

            @Override
            public void onDisconnected() {
                LogUtil.e("TCP连接已断开>>>");
            }

            @Override
            public void onError(String errorMsg) {
                LogUtil.e("TCP接收 错误>>>" + errorMsg);
                if (listener != null)
                    listener.onError(errorMsg);
            }

            @Override
            public void onDataReceived(ProtocolCodec.ProtocolData data) {
                ProtocolHeader header = data.getHeader();
                byte[] body = data.getBody(); // 业务数据
                LogUtil.e("TCP接收 业务类型>>>" + header.getType());
            }
        });

        client.connectAsync();

    }

    /**
     * shutdown closes the connection and stops that client's executor, so sending again needs a
     * new connect call, which creates a new TcpClient.
     */
    public void disconnect() {
        if (client != null)
            client.shutdown();
    }

    public void sendToken(String token, long startTime) {
        // Nothing is sent, and nothing is reported, when not connected. The header uses business
        // type 1, command 1; TcpClient treats a type 1, command 2 frame as the auth reply that
        // drives onAuthSuccess or onAuthFailed.
        if (client != null && client.isConnected()) {
            TempRealTimeShareProto.TokenVerify tokenVerify = TempRealTimeShareProto.TokenVerify.newBuilder()
                    .setToken(token).setStartTime(startTime).build();
            byte[] body = tokenVerify.toByteArray();
            ProtocolHeader header = new ProtocolHeader();
            header.setVersion((byte) 1);
            header.setBusinessType((byte) 1);
            header.setCommand((byte) 1);
            header.setLanguageType(ProtocolHeader.LanguageType.CHINESE);

            client.send(header, body);
        }
    }

    public void requestSystemSetting() {

        // The request carries an empty body; only the header, business type 1 and command 3,
        // identifies it.
        byte[] body = new byte[0];
        ProtocolHeader header = new ProtocolHeader();
        header.setVersion((byte) 1);
        header.setBusinessType((byte) 1);
        header.setCommand((byte) 3);
        header.setLanguageType(ProtocolHeader.LanguageType.CHINESE);

        // Unlike the other senders, this skips the connection check, so while disconnected
        // TcpClient reports an error and may start a reconnect.
        client.send(header, body);
    }

    public void sendTempData(int low, int high, int temp, int maxTemp, int deviceState, long updateTime) {
        if (client != null && client.isConnected()) {
            // The alarm thresholds are nested inside the temperature message, and dataAlias is
            // always sent as an empty string.
            TempRealTimeShareProto.TempAlarm tempAlarm = TempRealTimeShareProto.TempAlarm.newBuilder()
                    .setHigh(high)
                    .setLow(low).build();

            // 使用 Protobuf 序列化数据
            TempRealTimeShareProto.DeviceTempData deviceTempData = TempRealTimeShareProto.DeviceTempData.newBuilder()
                    .setDataAlias("")
                    .setTemp(temp)
                    .setMaxTemp(maxTemp)
                    .setTempAlarm(tempAlarm)
                    .setDeviceState(deviceState)
                    .setUpdateTime(updateTime)
                    .build();
            byte[] body = deviceTempData.toByteArray();
            ProtocolHeader header = new ProtocolHeader();
            header.setVersion((byte) 1);
            // Business type 3, command 1; TcpClient only logs a type 3, command 2 reply.
            header.setBusinessType((byte) 3);
            header.setCommand((byte) 1);
            header.setLanguageType(ProtocolHeader.LanguageType.CHINESE);

            client.send(header, body);
        }
    }


    /**
     * Implemented by the caller and may be called off the main thread, from TcpClient's executor
     * or receive thread.
     */
    public interface ThermometerListener {

        void onFault(int flag);

        void onAuthSuccess();

        void onAuthFailed(int code);

        void onConnected2();

        void onError(String errorMsg);

    }

    public ThermometerListener listener;

    /**
     * The listener can be replaced at any time, because the adapter in connect reads this field on
     * every event.
     */
    public void setListener(ThermometerListener listener) {
        this.listener = listener;
    }
}
