/*
 * Builds outgoing jaundice-meter frames and checks or decodes incoming ones through static
 * byte-array helpers with no shared state. Each builder fills the 0x55 0xAA header, a length byte
 * at index 2, zero at index 3 and a command at index 4, then adds a checksum byte: the low 8 bits
 * of the sum of the bytes before it. The readers that take an offset can test a frame inside a
 * longer buffer, and isReportFrameAt, isMeasureRequestAt and the methods built on them first pass
 * hasHeaderAt, which also guarantees eight readable bytes from the offset.
 */
package app.jaundice.ble;

/**
 * 黄疸仪蓝牙通信协议解析工具类
 * <p>
 * 帧头为 0x55 0xAA，第 3 字节为帧长度，第 5 字节为命令字。
 */
public final class JaundiceProtocol {

    // ─── Frame structure constants ───
    public static final byte HEADER_BYTE_1     = 0x55;
    /**
     * The cast is needed because 0xAA is outside the signed byte range; the stored value is -86,
     * which still compares equal to a received 0xAA byte.
     */
    public static final byte HEADER_BYTE_2     = (byte) 0xAA;

    public static final byte CMD_STATUS_REQUEST   = (byte) 0xA1;
    /**
     * Goes at index 4 of the start frame; the mode frame carries CMD_ACK in that slot instead.
     */
    public static final byte CMD_SET_MODE        = (byte) 0xA9;
    public static final byte CMD_MEASURE_REQUEST = (byte) 0xA6;
    public static final byte FUNC_REPORT         = 0x21;
    public static final byte CMD_TYPE_2F         = 0x2F;
    public static final byte CMD_REPORT         = (byte) 0xAA;
    public static final byte CMD_REPORT_ACK     = (byte) 0xAC;
    public static final byte CMD_ACK            = (byte) 0xAB;

    public static final int ACTION_NONE = 0x00;
    public static final int ACTION_START = 0x01;
    public static final int ACTION_STOP = 0x02;
    /**
     * Shares the value 0x01 with ACTION_START, so the two cannot be told apart by value.
     */
    public static final int ACTION_RESUME = 0x01;
    public static final int ACTION_PAUSE  = 0x03;

    // ─── Build/Query Frames ───

    /** Build query frame (0xA1) */
    public static byte[] buildQueryFrame() {
        byte[] buf = new byte[8];
        buf[0] = HEADER_BYTE_1;
        buf[1] = HEADER_BYTE_2;
        buf[2] = 0x06;
        buf[3] = 0x00;
        buf[4] = CMD_STATUS_REQUEST;
        int sum = 0;
        // Sums the signed bytes, but because only the low 8 bits are kept the result equals the
        // unsigned sum mod 256: for 55 AA 06 00 A1 the sum is 422, so the checksum is 0xA6.
        for (int i = 0; i < 5; i++) sum += buf[i];
        buf[5] = (byte) sum;
        return buf;
    }

    /** Build mode frame [55 AA 09 00 AB 2F 01 mode ck]，mode 超出 1~5 时取 3 */
    public static byte[] buildModeFrame(int mode) {
        if (mode < 1 || mode > 5) mode = 3;
        byte[] buf = new byte[9];
        buf[0] = HEADER_BYTE_1;
        buf[1] = HEADER_BYTE_2;
        buf[2] = 0x09;
        buf[3] = 0x00;
        buf[4] = CMD_ACK;
        buf[5] = CMD_TYPE_2F;
        buf[6] = 0x01;
        buf[7] = (byte) mode;
        // For mode 2 the first eight bytes sum to 485, so the checksum byte is 0xE5.
        buf[8] = checksum(buf, 8);
        return buf;
    }

    /** Build start frame [55 AA 08 00 A9 21 00 ck] */
    public static byte[] buildStartFrame() {
        byte[] buf = new byte[8];
        buf[0] = HEADER_BYTE_1;
        buf[1] = HEADER_BYTE_2;
        buf[2] = 0x08;
        buf[3] = 0x00;
        buf[4] = CMD_SET_MODE;
        buf[5] = FUNC_REPORT;
        buf[6] = 0x00;
        // The seven bytes sum to 465, which gives a checksum of 0xD1.
        buf[7] = checksum(buf, 7);
        return buf;
    }

    /** Calculate checksum */
    public static byte checksum(byte[] buf, int lenWithAck) {
        int sum = 0;
        for (int i = 0; i < lenWithAck; i++) sum += buf[i];
        return (byte) sum;
    }

    /** 解析第 7~12 字节中的三个小端序 16 位值 */
    public static int[] parseBatchValues(byte[] buf) {
        // There is no length check, so buf needs at least 13 bytes. The high byte is not masked,
        // so each value is signed 16-bit: low 0x34 with high 0x12 gives 4660, and low 0x00 with
        // high 0xFF gives -256.
        int[] values = new int[3];
        values[0] = (buf[8] << 8) | (buf[7] & 0xFF);
        values[1] = (buf[10] << 8) | (buf[9] & 0xFF);
        values[2] = (buf[12] << 8) | (buf[11] & 0xFF);
        return values;
    }

    // ─── 解析方法 ───

    public static boolean isValidFrame(byte[] data) {
        // Checks for the header at indexes 8 and 9 rather than 0 and 1, and requires 18 bytes
        // overall.
        return data != null && data.length >= 18
                && data[8] == HEADER_BYTE_1 && data[9] == HEADER_BYTE_2;
    }

    /** 判断从指定偏移量开始，是否是帧长度大于 8 的数据帧 */
    public static boolean isDataFrame(byte[] data, int start) {
        return isMeasureRequestAt(data, start) && getFrameLength(data, start) > 8;
    }

    public static boolean hasHeader(byte[] data) {
        return hasHeaderAt(data, 0);
    }

    public static boolean hasHeaderAt(byte[] data, int offset) {
        return data != null && offset >= 0
                && data.length >= offset + 8
                && data[offset] == HEADER_BYTE_1
                && data[offset + 1] == HEADER_BYTE_2;
    }

    public static boolean isReportFrame(byte[] data) {
        return isReportFrameAt(data, 0);
    }

    public static boolean isReportFrameAt(byte[] data, int offset) {
        // hasHeaderAt runs first, so data is known to be non-null before data.length is read; the
        // extra length check keeps offset + 8 in range, which covers the offset + 7 read in
        // getReportTypeAt.
        if (!hasHeaderAt(data, offset) || data.length < offset + 9) {
            return false;
        }
        byte cmd1 = data[offset + 4];
        return (cmd1 == CMD_REPORT || cmd1 == CMD_REPORT_ACK)
                && data[offset + 5] == FUNC_REPORT
                && data[offset + 6] == 0x00;
    }

    public static boolean isMeasureRequest(byte[] data) {
        return isMeasureRequestAt(data, 0);
    }

    public static boolean isMeasureRequestAt(byte[] data, int offset) {
        return hasHeaderAt(data, offset)
                && data[offset + 4] == CMD_MEASURE_REQUEST;
    }

    /** 读取当前帧的总长度（data[offset+2] & 0xFF） */
    public static int getFrameLength(byte[] data, int offset) {
        // Returns 0 when the length byte lies past the end of data, and isDataFrame then treats
        // that frame as too short.
        return data != null && offset + 2 < data.length
                ? data[offset + 2] & 0xFF : 0;
    }

    /** 解析数据帧中的采样值（小端序，按倒序存入结果） */
    public static int[] parseSamples(byte[] data, int offset) {
        if (!isDataFrame(data, offset)) {
            return new int[0];
        }
        int frameLen = getFrameLength(data, offset);
        // offset+7 是第一个样本字节，帧尾校验字节是最后 1 字节
        int count = (frameLen - 8) / 2;
        if (count <= 0) {
            return new int[0];
        }
        int[] samples = new int[count];
        int start = offset + 7;
        int end = offset + frameLen - 1;
        for (int i = 0; i < count; i++) {
            // Stops early if the buffer or the declared frame ends first. Slots that are never
            // reached stay 0, and because filling runs from the back, those are the leading slots.
            if (start + 1 >= data.length || start + 1 >= end) {
                break;
            }
            // 小端序解析
            samples[count - 1 - i] = (data[start + 1] << 8) | (data[start] & 0xFF);
            start += 2;
        }
        return samples;
    }

    /** 上报帧类型：0=非上报帧，第 7 字节为 0x11 或 0x02 时为 2，否则为 1 */
    public static int getReportType(byte[] data) {
        return getReportTypeAt(data, 0);
    }

    public static int getReportTypeAt(byte[] data, int offset) {
        if (!isReportFrameAt(data, offset)) {
            return 0;
        }
        int payloadType = data[offset + 7] & 0xFF;
        return (payloadType == 0x11 || payloadType == 0x02) ? 2 : 1;
    }

    /** 读取第 5、6 字节组成的小端序值 */
    public static int getFrameValue(byte[] data) {
        return getFrameValueAt(data, 0);
    }

    public static int getFrameValueAt(byte[] data, int offset) {
        if (data == null || data.length < offset + 7) {
            return 0;
        }
        return (data[offset + 6] << 8) | (data[offset + 5] & 0xFF);
    }
}
