/*
 * Holds the header fields of one protocol frame with plain setters, plus shared byte constants for
 * the sync bytes and command codes. Only address and command are set by the constructor. The other
 * instance fields start at zero until their setters are called.
 */
package app.protocol;

public class Frame {
    /**
     * The (byte) casts are needed because 0xaa and 0xa0 exceed the signed byte range and become
     * negative values.
     */
    public static final byte SYNC_HIGH = (byte) 0x55;
    public static final byte SYNC_LOW = (byte) 0xaa;

    /**
     * 0xa0 cast to a byte is -96, which the constant's name reflects.
     */
    public static final byte CODE_MINUS_96 = (byte) 0xa0;
    public static final byte CODE_32 = (byte) 0x20;
    public static final byte CODE_33 = (byte) 0x21;
    public static final byte CODE_34 = (byte) 0x22;
    public static final byte CODE_35 = (byte) 0x23;
    /**
     * Static, so one value is shared by every Frame; nothing in this class changes it.
     */
    public static int protocolVersion = 1;
    public int status = 0;
    public int dataLength = 0;
    public int sequence = 0;
    public int address;
    public int checksum = 0;
    /**
     * Stored as an int, so a negative byte passed to the constructor stays negative: CODE_MINUS_96
     * is stored as -96, not 160.
     */
    public int command;
    /**
     * Static counter shared across frames. Nothing here increments it or copies it into sequence.
     */
    public static int sequenceCounter;

    public Frame(int address, byte command) {
        this.address = address;
        this.command = command;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setCommand(int command) {
        this.command = command;
    }

}
