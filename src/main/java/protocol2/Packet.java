/*
 * Holds one command frame as an id, a command byte and a value byte, next to constants for two
 * header bytes and two protocol code bytes. nextSerial and count are static, so they are shared at
 * class level rather than held per packet.
 */
package protocol2;

public class Packet {
    // Frame header bytes
    public static final byte HEADER_1 = 0x55;
    /**
     * 0xAA is above the signed byte range, so the cast stores it as -86 while keeping the same bit
     * pattern.
     */
    public static final byte HEADER_2 = (byte)0xAA;
    // Protocol code bytes
    public static final byte CODE_1 = 0x16;
    public static final byte CODE_2 = 0x17;
    public int id;
    public byte cmd;
    public byte value;

    public Packet(int id, byte cmd, byte value) {
        this.id = id;
        this.cmd = cmd;
        this.value = value;
    }

    public void setValue(byte value) {
        this.value = value;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static int nextSerial = 0x01;
    public static int count = 0;
}
