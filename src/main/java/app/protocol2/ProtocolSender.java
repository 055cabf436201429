/*
 * Builds device command packets with PacketBuilder, logs each one, and hands it to a single
 * ProtocolListener for delivery. The listener is shared state: every send method returns silently
 * while it is null, so setListener must be called before sending, and clearListener stops further
 * output. The time-sync path formats the current clock as two-digit fields from year to second,
 * splits them, and feeds each field into the packet builder.
 */
package app.protocol2;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 协议发送类
 * 负责构建和发送各种协议数据包
 */
public class ProtocolSender {
    // 发送监听
    public ProtocolListener listener = null;

    /**
     * 获取格式化的时间戳字符串
     *
     * @return 格式化的时间戳
     */
    public final String getTimestamp() {
        // The pattern yields six dash-separated two-digit fields in yy, MM, dd, HH, mm, ss order;
        // sendCurrentTime depends on exactly this order and separator.
        long currentTime = System.currentTimeMillis();

        return "" + new SimpleDateFormat("yy-MM-dd-HH-mm-ss").format(new Date(currentTime));
    }

    /**
     * 获取协议版本信息
     *
     * @return 协议版本字符串
     */
    public String getProtocolVersion() {
        return "Northwind mobile terminal protocol version \"1.0-20230810\"";
    }

    /**
     * 清除监听器
     */
    public void clearListener() {
        if (null != listener)
            listener = null;
    }

    /**
     * 发送当前时间同步数据包
     */
    public void sendCurrentTime() {
        // Without a listener there is nowhere to deliver the packet, so building and logging are
        // skipped as well.
        if (null == listener) {
            return;
        }

        // 0: 年
        // 1: 月
        // 2: 日
        // 3: 时
        // 4: 分
        // 5: 秒
        String time = getTimestamp();

        if (null != time) {
            // Produces six parts in year, month, day, hour, minute, second order; the year is two
            // digits, so the packet carries a value from 0 to 99 rather than the full year.
            String[] timeArr = time.split("-");

            byte[] data = PacketBuilder.buildTimeSyncPacket(
                    Integer.parseInt(timeArr[0]),    // 年
                    Integer.parseInt(timeArr[1]),    // 月
                    Integer.parseInt(timeArr[2]),    // 日
                    Integer.parseInt(timeArr[3]),    // 时
                    Integer.parseInt(timeArr[4]),    // 分
                    Integer.parseInt(timeArr[5])     // 秒
            );

            LogUtil.e("发送当前日期时间回包>>>" + Arrays.toString(data));

            listener.onPacketReady(data);
        }
    }

    /**
     * 发送包身份标识数据包
     *
     * @param id  包ID的第一部分
     * @param id2 包ID的第二部分
     */
    public void sendPackIdentity(int id, int id2) {
        if (null == listener) {
            return;
        }

        byte[] data = PacketBuilder.buildPackIdPacket(id, id2);
        
        LogUtil.e("发送测试结果图片回包>>>" + Arrays.toString(data));
        
        listener.onPacketReady(data);
    }

    /**
     * 发送试纸类型数据包
     *
     * @param type 试纸类型
     */
    public void sendPaperType(int type) {
        if (null == listener) {
            return;
        }

        byte[] data = PacketBuilder.buildPaperTypePacket(type);

        LogUtil.e("下发试纸型号>>>" + Arrays.toString(data));

        listener.onPacketReady(data);
    }

    /**
     * 发送测试结果应答数据包
     */
    public void sendTestResultAck() {
        if (null == listener) {
            return;
        }

        byte[] data = PacketBuilder.buildTestResultPacket();

        LogUtil.e("发送测试结果回包>>>" + Arrays.toString(data));

        listener.onPacketReady(data);
    }

    /**
     * 发送裁剪框请求数据包
     */
    public void sendCropFrame() {
        if (null == listener) {
            return;
        }

        byte[] data = PacketBuilder.buildCropFramePacket();

        LogUtil.e("发送图片选取框坐标回包>>>" + Arrays.toString(data));

        listener.onPacketReady(data);
    }

    /**
     * 发送重命名设备数据包
     *
     * @param deviceName 设备名称
     */
    public void sendRename(String deviceName) {
        if (null == listener) {
            return;
        }

        // PacketBuilder turns a null name into an empty one and truncates names longer than 32
        // bytes.
        byte[] data = PacketBuilder.buildRenamePacket(deviceName);

        LogUtil.e("修改蓝牙名>>>" + Arrays.toString(data));

        listener.onPacketReady(data);
    }

    /**
     * 设置协议监听器
     *
     * @param listener 协议监听器
     */
    public void setListener(ProtocolListener listener) {
        // Replaces any previous listener; passing null has the same effect as clearListener.
        this.listener = listener;
    }
}
