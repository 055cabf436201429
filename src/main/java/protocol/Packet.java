package protocol;

/**
 * One frame cut from PacketBuffer: type is the decoder's frame kind, data holds the frame bytes
 * from the 0x55 0xAA header on (at most 107).
 */
public class Packet {
    public int type;
    public byte[] data = new byte[107];
}
