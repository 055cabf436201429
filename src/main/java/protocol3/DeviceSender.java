/*
 * Builds outgoing device packets on demand and hands each one to the single registered
 * PacketListener. Callers set the listener first; sendTimeSync and sendStatusQuery do nothing
 * while it is null. The time sync path formats the local clock as text, splits and parses the
 * fields back to numbers, and passes them to PacketFactory.buildTimePacket.
 */
package protocol3;

import com.youth.banner.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class DeviceSender {

    public PacketListener listener = null;

    /**
     * 格式化时间戳
     */
    public final String formatTimestamp() {
        long time = System.currentTimeMillis();
        // A new formatter is made per call, using the default time zone; the two-digit yy pattern
        // means the year reaches the packet as a value from 0 to 99.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd-HH-mm-ss");
        return simpleDateFormat.format(new Date(time));
    }

    public String getVersion() {
        return ProtocolConstants.VERSION;
    }

    public void clearListener() {
        if (null != listener) listener = null;
    }

    public void sendTimeSync() {
        if (null != listener) {
            String timeStr = formatTimestamp();
            if (null != timeStr) {
                String[] timeAry = timeStr.split("-"); //年月日时分秒
                byte[] tmpArray = PacketFactory.buildTimePacket(Integer.parseInt(timeAry[0]),
                        Integer.parseInt(timeAry[1]), Integer.parseInt(timeAry[2]),
                        Integer.parseInt(timeAry[3]), Integer.parseInt(timeAry[4]),
                        Integer.parseInt(timeAry[5]));
                LogUtils.e("时间回包>>>" + Arrays.toString(tmpArray));
                listener.onPacket(tmpArray);
            }
        }
    }

    public void sendStatusQuery() {
        if (null != listener) {
            // The status query sends the fixed 8-byte frame built by buildStartPacket.
            byte[] tmpArray = PacketFactory.buildStartPacket();
            listener.onPacket(tmpArray);
        }
    }

    public void setListener(PacketListener delegate) {
        this.listener = delegate;
    }
}
