/*
 * Shared protocol values: the two header bytes, one-byte command, type and subtype codes, and int
 * flag and mode values. Each numeric suffix is the value in decimal, e.g. TYPE_91 is 0x5B.
 */
package protocol3;

public class ProtocolConstants {
    public static final String VERSION = "Acme mobile terminal protocol version \"1.0-20230810\"";
    public static final byte HEADER_1 = 0x55;
    /**
     * The cast is needed because 0xAA is 170, outside the signed byte range, so it is stored as
     * -86.
     */
    public static final byte HEADER_2 = (byte) 0xAA;
    public static final byte CMD_64 = 0x40;
    public static final byte CMD_65 = 0x41;
    public static final byte CMD_66 = 0x42;
    public static final byte CMD_67 = 0x43;
    public static final byte CMD_68 = 0x44;
    public static final byte CMD_69 = 0x45;
    public static final byte CMD_80 = 0x50;
    public static final byte TYPE_83 = 0x53;
    public static final byte TYPE_84 = 0x54;
    public static final byte TYPE_86 = 0x56;
    public static final byte TYPE_87 = 0x57;
    public static final byte TYPE_90 = 0x5A;
    public static final byte TYPE_91 = 0x5B;
    public static final byte SUB_32 = 0x20;
    public static final byte SUB_33 = 0x21;
    public static final byte SUB_34 = 0x22;

    public static final int VALUE_120 = 120;

    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
}
