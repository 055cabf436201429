/*
 * Holds the protocol bytes that FrameBuffer matches: the two header bytes that open every frame,
 * the type codes read at offset 3, and the total length of each frame type. That length includes
 * the header, and parseFrame consumes exactly that many bytes from the ring for a recognized type.
 * The first length also serves as the minimum buffer fill before any parsing happens.
 */
package spo2.decoder;

/**
 * 帧结构
 */
public class FrameConstants {
    /**
     * These seven codes are the only ones parseFrame recognizes; every other value at offset 3
     * takes its skip-three-bytes path.
     */
    public static final byte TYPE_1_CODE = 0x16;
    public static final byte TYPE_2_CODE = 0x17;
    public static final byte TYPE_3_CODE = 0x1A;
    public static final byte TYPE_4_CODE = 0x1B;
    public static final byte TYPE_5_CODE = 0x1D;
    /**
     * The cast is needed because 0xA0 and 0xA1 are above 127. As bytes they are negative, and that
     * is the form parseFrame's switch compares against the signed byte it reads.
     */
    public static final byte TYPE_6_CODE = (byte) 0xA0;
    public static final byte TYPE_7_CODE = (byte) 0xA1;

    /**
     * Both header bytes must match, in this order, at readIndex before a frame is taken.
     * FrameBuilder writes the same values through Spo2Result.HEADER_1 and HEADER_2.
     */
    public static final byte HEADER_BYTE_1 = (byte) 0x55;
    public static final byte HEADER_BYTE_2 = (byte) 0xAA;

    /**
     * 0x16 帧
     * 类型1：帧长度 26 字节
     */
    public static final int TYPE_1_LENGTH = 26;

    /**
     * 0x17 帧
     * 类型2: 帧长度 9 字节
     */
    public static final int TYPE_2_LENGTH = 9;

    /**
     * 0x1A 帧
     * 类型3: 帧长度 15 字节
     */
    public static final int TYPE_3_LENGTH = 15;

    /**
     * 0x1B 帧
     * 类型4: 帧长度
     */
    public static final int TYPE_4_LENGTH = 7;

    /**
     * 0x1D 帧
     * 类型5: 帧长度
     */
    public static final int FRAME_LEN_TYPE_5 = 7;

    /**
     * 0xA0 帧
     * 类型6: 帧长度
     */
    public static final int FRAME_LEN_TYPE_6 = 8;

    /**
     * 0xA1 帧
     * 类型7: 帧长度
     */
    public static final int FRAME_LEN_TYPE_7 = 8;

    public static final byte CODE_55 = 0x55;
    public static final byte CODE_56 = 0x56;
    public static final byte CODE_58 = 0x58;
    public static final byte CODE_5A = 0x5A;
    public static final byte CODE_5F = 0x5F;
    public static final byte CODE_60 = 0x60;
    public static final byte CODE_61 = 0x61;
    public static final byte CODE_B1 = (byte) 0xB1;
    public static final byte CODE_20 = 0x20;
    public static final byte CODE_21 = 0x21;
    public static final byte CODE_22 = 0x22;
    public static final byte CODE_23 = 0x23;
    public static final byte CODE_24 = 0x24;

}
