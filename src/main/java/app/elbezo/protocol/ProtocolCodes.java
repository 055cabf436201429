package app.elbezo.protocol;

/**
 * Header bytes, message types and frame lengths shared by FrameBuilder and FrameBuffer.
 */
public class ProtocolCodes {

    /**
     * Lengths count from the 55 header byte. FrameBuffer consumes exactly this many bytes per
     * frame of the matching type.
     */
    public static final int LENGTH_26 = 26;

    // Message length constants
    public static final int LENGTH_15 = 15;
    public static final int LENGTH_9 = 9;
    public static final int LENGTH_7 = 7;
    public static final int LENGTH_7_ALT = 7;
    public static final int LENGTH_8 = 8;
    public static final int LENGTH_8_ALT = 8;
    public static final byte HEADER_55 = 0x55; // Message Header

    // check sum（checksum=HEADER+length+type+data）

    public static final byte HEADER_AA = (byte) 0xAA;
    public static final byte TYPE_20 = 0x20;  // Message type 0x20
    public static final byte TYPE_55 = 0x55;  // Message type 0x55
    public static final byte TYPE_56 = 0x56;  // Message type 0x56
    public static final byte TYPE_58 = 0x58;  // Message type 0x58

    public static final byte TYPE_5A = 0x5A;  // Message type 0x5A
    public static final byte TYPE_60 = 0x60;  // Message type 0x60
    public static final byte TYPE_61 = 0x61;  // Message type 0x61

    public static final byte TYPE_5F = 0x5F;  // Message type 0x5F

    public static final byte TYPE_A1 = (byte) 0xA1; // Message type 0xA1
    public static final byte TYPE_L1 = (byte) 0xB1; // Message type 0xB1
    public static final byte TYPE_16 = 0x16;
    public static final byte TYPE_17 = 0x17;
    public static final byte TYPE_1A = 0x1A;
    public static final byte TYPE_1B = 0x1B;
    public static final byte TYPE_1D = 0x1D;
    public static final byte TYPE_21 = 0x21; // Message type for 0x21
    public static final byte TYPE_22 = 0x22; // Message type for 0x22
    public static final byte TYPE_23 = 0x23; // Message type for 0x23
    public static final byte TYPE_24 = 0x24; // Message type for 0x24
    public static final byte TYPE_A0 = (byte) 0xA0; // Message type for 0xA0
}
