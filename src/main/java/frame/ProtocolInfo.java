/*
 * Frame-protocol constants: the header bytes 85 and -86 that CommandFrames writes, a version text,
 * command type codes and a timeout.
 */
package frame;

public class ProtocolInfo {
    public static final String VERSION_TEXT = "Brightwell mobile terminal protocol version \"1.0-20230810\"";
    public static final byte HEADER_1 = 85;
    public static final byte HEADER_2 = -86;
    public static final byte CMD_TYPE_D = 64;
    public static final byte CMD_TYPE_E = 65;
    public static final byte CMD_TYPE_F = 66;
    public static final byte CMD_TYPE_G = 67;
    public static final int DEFAULT_TIMEOUT = 120;
}
