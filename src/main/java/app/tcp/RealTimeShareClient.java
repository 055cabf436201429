/*
 * Wraps a TcpClient to share live device readings over TCP. The constructor starts an asynchronous
 * connect at once, and each TcpClient event is logged where relevant and relayed to the one
 * RealTimeShareListener set with setListener. Outgoing messages are protobuf bodies under
 * version-2 headers whose business type and command select the message: a token check, live
 * readings, or a heartbeat. Replies are decoded by TcpClient, which turns auth answers and faults
 * into the callbacks forwarded here.
 */
package app.tcp;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.network.connection.ProtocolHeader;
import com.valmelia.module.lp3.model.bean.Lp3ConnectDataBean;
import com.valmelia.module.lp3.proto.Lp3RealTimeShareProto;

import protocol.ProtocolCodec.ProtocolData;

public class RealTimeShareClient {
    /**
     * Created in initClient; after close() its executor is shut down, so this instance cannot be
     * reused.
     */
    public TcpClient tcpClient;
    /**
     * Each callback reads this field when its event fires, so events raised before setListener is
     * called are dropped rather than queued.
     */
    public RealTimeShareListener listener;
    public String host;
    public int port;


    /**
     * Construction already queues the connect on TcpClient's worker thread, so the listener should
     * be set right afterwards; a connect that finishes first reports onConnected to nobody.
     */
    public RealTimeShareClient( String host, int port) {
        this.host = host;
        this.port = port;
        initClient();
    }

    /**
     * Builds the TcpClient whose callbacks adapt its events to RealTimeShareListener, then queues
     * the connect; onMessage is the one event not forwarded.
     */
    public final void initClient() {
        tcpClient = new TcpClient(host, port, new TcpClient.TcpClientListener() {
            @Override
            public void onConnected() {
                LogUtil.e( "TCP连接成功>>>");
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onAuthFailed(int code) {
                if (listener != null) {
                    listener.onAuthFailed(code);
                }
            }

            @Override
            public void onAuthSuccess() {
                if (listener != null) {
                    listener.onAuthSuccess();

                }
            }

            @Override
            public void onDisconnected() {
                LogUtil.e( "TCP连接已断开>>>");
                if (listener != null) {
                    listener.onDisconnected();
                }
            }

            @Override
            public void onError(String error) {
                LogUtil.e( "TCP接收 错误>>>" + error);
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onMessage(ProtocolData command) {
                // Only logs the header type; nothing is passed to the listener.
                ProtocolHeader header = command.getHeader();
                byte[] data = command.getBody();
                LogUtil.e( "TCP接收 业务类型>>>" + header.getType());
            }

            @Override
            public void onFault(int fault) {
                if(listener!=null){
                    listener.onFault(fault);
                }
            }
        });
        tcpClient.connectAsync();
    }

    public void close() {
        // Disconnects, which reports onDisconnected if a connection was up, then shuts down
        // TcpClient's executor, so a later send or reconnect from this instance is rejected by
        // that executor.
        if (tcpClient != null) {
            tcpClient.close();
        }
    }

    // 发送令牌信息
    public void sendToken(String token, long startTime) {
        // Sends only while connected and otherwise returns silently, without the error report and
        // reconnect that TcpClient.send performs. The server's answer comes back as business type
        // 1, command 2, which TcpClient turns into onAuthSuccess when the code is 1 or
        // onAuthFailed with the code.
        if (tcpClient != null && tcpClient.isConnectedState()) {
            Lp3RealTimeShareProto.TokenVerify tokenVerify = Lp3RealTimeShareProto.TokenVerify.newBuilder()
                    .setToken(token).setStartTime(startTime)
                    .build();
            byte[] data = tokenVerify.toByteArray();
            ProtocolHeader header = new ProtocolHeader();
            // Business type 1 with command 1 marks the token check; the heartbeat uses the same
            // type with command 3.
            header.setVersion((byte) 2);
            header.setBusinessType((byte) 1);
            header.setCommand((byte) 1);  //校验数据
            header.setLanguageType(ProtocolHeader.LanguageType.CHINESE);
            tcpClient.send(header, data);
        }
    }


    // 发送心跳
    public void sendHeartbeat() {
        // Sends an empty body and, unlike the other senders, has no connected check: when
        // disconnected, TcpClient.send reports onError and starts a new connect if none is
        // pending, so periodic heartbeats double as reconnect attempts.
        byte[] data = {};
        ProtocolHeader header = new ProtocolHeader();
        header.setVersion((byte) 2);
        header.setBusinessType((byte) 1);
        header.setCommand((byte) 3);
        header.setLanguageType(ProtocolHeader.LanguageType.CHINESE);
        tcpClient.send(header, data);
    }

    // 发送实时数据
    public void sendRealTimeData(int spo2, int minSpo2, int spo2Low, int pr, int minPr, int maxPr, int prLow, int prHigh, int temp, int maxTemp, int minTemp, int tempHight, int deviceState, long updateTime) {
        if (tcpClient != null && tcpClient.isConnectedState()) {
            // Only the PR alarm carries both caller limits; the SpO2 alarm's high and the
            // temperature alarm's low are fixed at -1.
            Lp3RealTimeShareProto.Alarm.Spo2Alarm spo2Alarm = Lp3RealTimeShareProto.Alarm.Spo2Alarm.newBuilder()
                    .setLow(spo2Low).setHigh(-1)
                    .build();
            Lp3RealTimeShareProto.Alarm.PrAlarm prAlarm = Lp3RealTimeShareProto.Alarm.PrAlarm.newBuilder()
                    .setLow(prLow).setHigh(prHigh)
                    .build();
            Lp3RealTimeShareProto.Alarm.TempAlarm tempAlarm = Lp3RealTimeShareProto.Alarm.TempAlarm.newBuilder()
                    .setLow(-1).setHigh(tempHight)
                    .build();
            Lp3RealTimeShareProto.Alarm alarm= Lp3RealTimeShareProto.Alarm.newBuilder().setSpo2(spo2Alarm).setPr(prAlarm).setTemp(tempAlarm).build();
            // Values are copied as passed, with no scaling or range check, so the units are
            // whatever the caller uses.
            Lp3RealTimeShareProto.DeviceTempData tData = Lp3RealTimeShareProto.DeviceTempData.newBuilder()
                    .setDataAlias("").setSpo2(spo2)
                    .setMinSpo2(minSpo2).setPr(pr)
                    .setMaxPr(maxPr).setMinPr(minPr)
                    .setTemp(temp).setMaxTemp(maxTemp)
                    .setAlarm(alarm).setDeviceState(deviceState)
                    .setUpdateTime(updateTime)
                    .build();

            byte[] data = tData.toByteArray();
            ProtocolHeader header = new ProtocolHeader();
            header.setVersion((byte) 2);
            // Business type 3, command 3 marks live readings; TcpClient only logs the type 3,
            // command 2 answers.
            header.setBusinessType((byte) 3);
            header.setCommand((byte) 3);
            header.setLanguageType(ProtocolHeader.LanguageType.CHINESE);
            // Parses the just-built bytes back into a bean solely to log it as JSON; a parse
            // failure throws a RuntimeException on the caller's thread and the data is not sent.
            try {
                Lp3RealTimeShareProto.DeviceTempData deviceTempData=Lp3RealTimeShareProto.DeviceTempData.parseFrom(data);
                Lp3ConnectDataBean dataBean=new Lp3ConnectDataBean();
                dataBean.dataAlias=deviceTempData.getDataAlias();
                dataBean.spo2=deviceTempData.getSpo2();
                dataBean.minSpo2=deviceTempData.getMinSpo2();
                dataBean.pr=deviceTempData.getPr();
                dataBean.maxPr=deviceTempData.getMaxPr();
                dataBean.minPr=deviceTempData.getMinPr();
                dataBean.temp=deviceTempData.getTemp();
                dataBean.maxTemp=deviceTempData.getMaxTemp();
                dataBean.deviceState=deviceTempData.getDeviceState();
                dataBean.updateTime=deviceTempData.getUpdateTime();
                Lp3ConnectDataBean.AlarmBean.AlarmValueBean spo2bean=new Lp3ConnectDataBean.AlarmBean.AlarmValueBean();
                spo2bean.low=deviceTempData.getAlarm().getSpo2().getLow();
                spo2bean.high=deviceTempData.getAlarm().getSpo2().getHigh();
                Lp3ConnectDataBean.AlarmBean.AlarmValueBean prbean=new Lp3ConnectDataBean.AlarmBean.AlarmValueBean();
                prbean.low=deviceTempData.getAlarm().getPr().getLow();
                prbean.high=deviceTempData.getAlarm().getPr().getHigh();
                Lp3ConnectDataBean.AlarmBean.AlarmValueBean tempbean=new Lp3ConnectDataBean.AlarmBean.AlarmValueBean();
                tempbean.low=deviceTempData.getAlarm().getTemp().getLow();
                tempbean.high=deviceTempData.getAlarm().getTemp().getHigh();
                Lp3ConnectDataBean.AlarmBean alarmBean=new Lp3ConnectDataBean.AlarmBean();
                alarmBean.spo2=spo2bean;
                alarmBean.pr=prbean;
                alarmBean.temp=tempbean;
                dataBean.alarm=alarmBean;
                LogUtil.e("Lp3实时数据>>>"+new Gson().toJson(dataBean));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
            // The write runs later on TcpClient's executor, so this returns before the bytes go
            // out and write failures surface through onError.
            tcpClient.send(header, data);
        }
    }


    /**
     * One listener at a time: a new one replaces the old, and null stops forwarding.
     */
    public void setListener(RealTimeShareListener listener) {
        this.listener = listener;
    }

    // 回调接口
    public interface RealTimeShareListener {
        /**
         * Callbacks arrive on whichever thread TcpClient raised them: its worker thread for
         * connect results, the receive thread for auth and fault replies, or the caller's thread
         * for send errors raised before queuing.
         */
        void onAuthSuccess();
        void onAuthFailed(int code);
        void onConnected();
        void onDisconnected();
        void onError(String error);    // 错误信息
        void onFault(int  fault);    // 故障
    }
}
