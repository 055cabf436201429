/*
 * Mutable parameter set for an outgoing packet. Mode and channel come from the constructor, while
 * intensity, level, volume, duration and speed start at 0. It also carries header bytes, type
 * codes 0x20 to 0x24 and NO_VALUE as -1. The two static counters are shared by every instance.
 */
package app.elbezo.protocol;

/**
 * 功能：组包参数
 */

public class PacketSettings {

    public static final byte HEADER_55 = (byte) 0x55;
    public static final byte HEADER_AA = (byte) 0xAA;
    public static final byte TYPE_20 = 0x20;
    public static final byte TYPE_21 = 0x21;
    public static final byte TYPE_22 = 0x22;
    public static final byte TYPE_23 = 0x23;
    public static final byte TYPE_24 = 0x24;
    public static final int NO_VALUE = -1;

    public int mode;
    public int channel;
    public static int sequenceCounter = 0;
    public static int sequenceStart = 1;

    public int intensity = 0;
    public int level = 0;
    public int volume = 0;
    public int duration = 0;
    public int speed = 0;



    /**
     * mode arrives as a byte and is widened to int, so a value above 0x7F is stored as negative.
     */
    public PacketSettings(int channel, byte mode) {
        this.channel = channel;
        this.mode = mode;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
    public void setSpeed(int speed) {
        this.speed= speed;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
}
