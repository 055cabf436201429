/*
 * Defines the two header bytes that start each frame, the type-byte values that
 * FrameBuffer.nextFrame switches on, and each type's total frame length counted from the first
 * header byte. FRAME_LENGTH_A is the largest and also serves as the minimum-data threshold.
 */
package app.privenex;

public class FrameConstants {
    public static final byte HEADER_FIRST = 0x55;  // 帧头1
    public static final byte HEADER_SECOND = (byte) 0xAA;  // 帧头2 (byte)0xAA
    // 定义不同帧的类型常量
    public static final byte FRAME_TYPE_A = 0x16;  // 帧格式A
    public static final byte FRAME_TYPE_B = 0x17;  // 帧格式B
    public static final byte FRAME_TYPE_C = 0x1A;  // 帧格式C
    public static final byte FRAME_TYPE_D = 0x1B;  // 帧格式D
    public static final byte FRAME_TYPE_E = 0x1D;  // 帧格式E
    public static final byte VERSION_FRAME_TYPE = (byte) 0xA1;  // 版本号帧类型

    // 定义不同帧的长度常量
    public static final int FRAME_LENGTH_A = 26;  // A格式帧长度
    public static final int FRAME_LENGTH_B = 11;  // B格式帧长度
    public static final int FRAME_LENGTH_C = 15;  // C格式帧长度
    public static final int FRAME_LENGTH_D = 7;   // D格式帧长度
    public static final int FRAME_LENGTH_E = 7;   // E格式帧长度
    public static final int VERSION_FRAME_LENGTH = 8;  // 版本号帧长度
}
