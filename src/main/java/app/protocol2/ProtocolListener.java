package app.protocol2;

/**
 * 协议数据包发送监听接口
 */
public interface ProtocolListener {

    /**
     * 当数据包准备好时的回调方法
     *
     * @param packet 准备发送的数据包
     */
    void onPacketReady(byte[] packet);
}
