/*
 * Mutable holder for a channel number, level and intensity, which LmtpDecoder fills from a decoded
 * channel frame and hands to its listener. The header and type bytes are copies of ProtocolCodes
 * values, and the static defaultChannel and selectedChannel are shared by all instances.
 */
package app.elbezo.protocol;

/**
 * 功能：通道参数
 */

public class ChannelSettings {

    public static final byte HEADER_55 = ProtocolCodes.HEADER_55;
    public static final byte HEADER_AA = ProtocolCodes.HEADER_AA;
    public static final byte TYPE_16 = ProtocolCodes.TYPE_16;
    public static final byte TYPE_17 = ProtocolCodes.TYPE_17;
    public int flag = 0;
    public int channel;
    public int level;
    public int intensity;
    public static int defaultChannel;
    /**
     * Starts at 1, and LmtpDecoder writes this value into the channel of every decoded settings
     * frame.
     */
    public static int selectedChannel = 1;

    public ChannelSettings(int channel, int level, int intensity) {
        this.channel = channel;
        this.level = level;
        this.intensity = intensity;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

}
