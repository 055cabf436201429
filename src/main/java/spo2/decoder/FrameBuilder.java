/*
 * Builds a five-byte command frame: the two header bytes, the value 5 (matching the array length),
 * the type 7 code, and a one-byte additive checksum of those four bytes.
 */
package spo2.decoder;

public class FrameBuilder {

    public static byte[] buildHeader() {
        byte[] frame = new byte[5];
        frame[0] = Spo2Result.HEADER_1;
        frame[1] = Spo2Result.HEADER_2;
        frame[2] = 5;
        frame[3] = FrameConstants.TYPE_7_CODE; // 0xA1 在 byte 中是负数
        // 最后一个字节为前 4 个字节之和（校验和）
        for (int i = 0; i < 4; i++) {
            // Byte additions wrap to eight bits: 0x55 + 0xAA + 0x05 + 0xA1 is 0x1A5, which is
            // stored as 0xA5.
            frame[4] += frame[i];
        }
        return frame;
    }
}
