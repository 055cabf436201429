package app.protocol2;

/**
 * 协议数据包构建工具类
 * 负责构建发送给设备的各种控制指令数据包
 */
public class PacketBuilder {

    /**
     * 构建时间同步数据包
     *
     * @param year   年
     * @param month  月
     * @param day    日
     * @param hour   时
     * @param minute 分
     * @param second 秒
     * @return 生成的时间同步数据包
     */
    public static byte[] buildTimeSyncPacket(int year, int month, int day,
                                             int hour, int minute, int second) {
        // The 17-byte layout is a 6-byte header, 10 data bytes and 1 checksum byte. Byte 2 (0x11 =
        // 17) must match the array size.
        byte[] packet = new byte[17];

        // 包头
        packet[0] = (byte) 0x55;
        packet[1] = (byte) 0xAA;

        // 包长度
        packet[2] = (byte) 0x11;
        packet[3] = (byte) 0x00;

        // 数据地址
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x40;

        // 时间数据
        packet[6] = (byte) year;
        packet[7] = (byte) month;
        packet[8] = (byte) day;
        packet[9] = (byte) hour;
        packet[10] = (byte) minute;
        packet[11] = (byte) second;
        packet[12] = (byte) 0x00;
        packet[13] = (byte) 0x00;
        packet[14] = (byte) 0x00;
        packet[15] = (byte) 0x00;

        // 计算校验和
        for (int i = 0; i < 16; i++) {
            // The checksum is the sum of all earlier bytes modulo 256. Compound += on a byte wraps
            // silently, e.g. 0x55 + 0xAA = 0xFF.
            packet[16] += packet[i];
        }

        return packet;
    }

    /**
     * 构建包ID应答数据包
     *
     * @param id 包ID的第一部分
     * @param id2 包ID的第二部分
     * @return 生成的包ID应答数据包
     */
    public static byte[] buildPackIdPacket(int id, int id2) {
        // 包头
        byte[] packet = new byte[9];

        packet[0] = (byte) 0x55;
        packet[1] = (byte) 0xAA;

        // 包长度
        packet[2] = (byte) 0x09;
        packet[3] = (byte) 0x00;

        // 数据地址
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x43;

        // 数据体
        packet[6] = (byte) id;
        packet[7] = (byte) id2;

        // 校验和
        for (int i = 0; i < 8; i++) {
            packet[8] += packet[i];
        }

        return packet;
    }

    /**
     * 构建试纸型号数据包
     *
     * @param type 试纸型号
     * @return 生成的试纸型号数据包
     */
    public static byte[] buildPaperTypePacket(int type) {
        // 包头 (2字节)
        byte[] packet = new byte[11];

        packet[0] = (byte) 0x55;
        packet[1] = (byte) 0xAA;

        // 包长度 (2字节)
        packet[2] = (byte) 0x0B;
        packet[3] = (byte) 0x00;

        // 数据地址 (2字节)
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x46;

        // 试纸型号 (2字节，低位在前)
        packet[6] = (byte) ((type & 0xFF) >> 0);
        packet[7] = (byte) ((type & 0xFF00) >> 8);

        // 填充0
        packet[8] = (byte) 0x00;
        packet[9] = (byte) 0x00;

        // 校验和
        for (int i = 0; i < 10; i++) {
            packet[10] += packet[i];
        }

        return packet;
    }

    /**
     * 构建测试结果数据包
     *
     * @return 生成的测试结果数据包
     */
    public static byte[] buildTestResultPacket() {
        // 包头 (2字节)
        byte[] packet = new byte[8];

        // This packet differs from the crop-frame packet only in its address byte (0x41 vs 0x42).
        packet[0] = (byte) 0x55;
        packet[1] = (byte) 0xAA;

        // 包长度 (2字节)
        packet[2] = (byte) 0x08;
        packet[3] = (byte) 0x00;

        // 数据地址 (2字节)
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x41;

        // 填充0
        packet[6] = (byte) 0x00;

        // 校验和
        for (int i = 0; i < 7; i++) {
            packet[7] += packet[i];
        }

        return packet;
    }

    /**
     * 构建裁剪框数据包
     *
     * @return 生成的裁剪框数据包
     */
    public static byte[] buildCropFramePacket() {
        // 包头 (2字节)
        byte[] packet = new byte[8];

        packet[0] = (byte) 0x55;
        packet[1] = (byte) 0xAA;

        // 包长度 (2字节)
        packet[2] = (byte) 0x08;
        packet[3] = (byte) 0x00;

        // 数据地址 (2字节)
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x42;

        // 填充0
        packet[6] = (byte) 0x00;

        // 校验和
        for (int i = 0; i < 7; i++) {
            packet[7] += packet[i];
        }

        return packet;
    }

    /**
     * 构建修改设备名称数据包
     *
     * @param name 设备名称
     * @return 生成的修改设备名称数据包
     */
    public static byte[] buildRenamePacket(String name) {
        // 确保名称不为null
        String deviceName = (name != null) ? name : "";

        // 获取名称字节数组
        byte[] nameBytes = deviceName.getBytes();
        int nameLength = nameBytes.length;

        // 限制名称最大长度为32字节
        if (nameLength > 32) {
            nameLength = 32;
        }

        // 包长度 = 基础长度(8字节) + 名称长度
        int packetSize = 8 + nameLength;

        // 包头 + 包长度 + 数据地址
        byte[] packet = new byte[packetSize];

        packet[0] = (byte) 0x55;
        packet[1] = (byte) 0xAA;

        // 包长度 (2字节)
        packet[2] = (byte) ((packetSize >> 0) & 0xFF);
        packet[3] = (byte) ((packetSize >> 8) & 0xFF);

        // 数据地址 (2字节)
        packet[4] = (byte) 0x00;
        packet[5] = (byte) 0x47;

        // 名称长度
        packet[6] = (byte) nameLength;

        // 名称数据
        System.arraycopy(nameBytes, 0, packet, 7, nameLength);

        // 校验和
        for (int i = 0; i < (7 + nameLength); i++) {
            // The checksum byte sits right after the name and covers everything before it.
            packet[7 + nameLength] += packet[i];
        }

        return packet;
    }

    /**
     * 复制字节数组的一部分
     *
     * @param data   源字节数组
     * @param offset 起始偏移量
     * @param length 要复制的长度
     * @return 复制的字节数组
     */
    public static byte[] copyBytes(byte[] data, int offset, int length) {
        // Throws if length is negative or if offset + length runs past the end of data.
        byte[] result = new byte[length];
        System.arraycopy(data, offset, result, 0, length);

        return result;
    }
}
