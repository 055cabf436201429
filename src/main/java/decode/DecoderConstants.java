/*
 * Holds the protocol's numeric constants: frame header bytes, packet type codes, sizes, counts and
 * the protocol version text. ProtocolDecoder reads FRAME_BUFFER_SIZE for its read buffer,
 * WAVE_COUNT for type-11 packets, TYPE_PLAY_MODE for the type-10 mode test and VERSION_TEXT for
 * getProtocolVersion. Every field is public static final except the four frame counters.
 */
package decode;

public class DecoderConstants {
    public static final byte TYPE_ACK = 7;
    public static final byte TYPE_WAVE_LEVEL = 34;
    public static final byte TYPE_PLAY_MODE = 37;
    public static final int SIZE_SHORT = 7;
    public static final int SIZE_MEDIUM = 10;
    public static final byte TYPE_SETTING = 47;
    public static final byte SIZE_TINY = 7;
    /**
     * Unlike the rest, these four counters are mutable static fields, shared by every user of the
     * class.
     */
    public static int frameCountA = 0;
    public static int frameCountB = 0;
    public static int frameCountC = 0;
    public static int frameCountD = 0;
    public static final String VERSION_TEXT = "Brightwell mobile terminal protocol version \"3.4-20200310\"";
    public static final int FRAME_BUFFER_SIZE = 107;
    public static final int SAMPLE_COUNT = 10;
    public static final int HEADER_LEN = 12;
    public static final int PAYLOAD_OFFSET = 8;
    /**
     * 85 and -86 (0x55, 0xAA) are the two bytes CommandFrames writes at the start of every frame.
     */
    public static final byte HEADER_1 = 85;
    public static final byte HEADER_2 = -86;
    public static final byte TYPE_HEART_RATE = 3;
    public static final byte TYPE_SPO2 = 9;
    public static final byte TYPE_ECG = 1;
    public static final byte TYPE_STATUS = 8;
    public static final byte TYPE_VERSION = 19;
    public static final byte TYPE_DEVICE = 25;
    public static final byte TYPE_INFO = 23;
    public static final byte TYPE_LEAD = 10;
    public static final byte TYPE_PARAM_A = 48;
    public static final byte TYPE_PARAM_B = 49;
    public static final byte TYPE_PARAM_C = 32;
    public static final byte TYPE_PARAM_D = 9;
    public static final byte TYPE_PARAM_E = 33;
    public static final int TIMEOUT_MS = 57;
    public static final byte TYPE_WAVE = 42;
    public static final int WAVE_COUNT = 25;
    public static final byte TYPE_CHANNEL = 44;
    public static final int CHANNEL_COUNT = 7;
    public static final byte TYPE_PING = 86;
}
