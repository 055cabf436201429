package protocol;

/**
 * Command frames ProtocolDecoder sends to the fetal monitor. Every frame is seven bytes:
 * 0x55 0xAA, the command code, two parameter bytes, 0, and the sum of the six bytes before it.
 */
public class CommandBuilder {
    public static final byte CMD_VOLUME = 0x02;
    public static final byte CMD_MODE = 0x03;
    public static final byte CMD_THRESHOLD = 0x04;
    public static final byte CMD_GAIN = 0x05;
    public static final byte CMD_OPTION = 0x06;
    public static final byte CMD_INDEX = 0x07;
    public static final byte CMD_STOP = 0x0B;
    public static final byte CMD_QUERY = 0x22;
    public static final byte CMD_CHANNEL = 0x2C;
    public static final byte CMD_THRESHOLD_SETTING = 0x2F;

    public static byte[] frame(byte cmd, int para1, int para2) {
        byte[] b = new byte[7];
        b[0] = (byte) 0x55;
        b[1] = (byte) 0xAA;
        b[2] = cmd;
        b[3] = (byte) para1;
        b[4] = (byte) para2;
        b[5] = 0;
        for (int i = 0; i < 6; i++) {
            b[6] += b[i];
        }
        return b;
    }

    public static byte[] modeCommand(boolean on, int para) {
        return frame(CMD_MODE, on ? 1 : 0, para);
    }

    public static byte[] volumeCommand(int volume) {
        return frame(CMD_VOLUME, volume, 0);
    }

    public static byte[] thresholdCommand(int threshold) {
        return frame(CMD_THRESHOLD, threshold, 0);
    }

    public static byte[] gainCommand(int gain) {
        return frame(CMD_GAIN, gain, 0);
    }

    public static byte[] channelCommand(int channel) {
        return frame(CMD_CHANNEL, channel, 0);
    }

    public static byte[] thresholdSettingCommand(int index, int threshold) {
        return frame(CMD_THRESHOLD_SETTING, index, threshold);
    }

    public static byte[] optionCommand(int option) {
        return frame(CMD_OPTION, option, 0);
    }

    public static byte[] queryCommand() {
        return frame(CMD_QUERY, 0, 0);
    }

    public static byte[] stopCommand() {
        return frame(CMD_STOP, 0, 0);
    }

    /**
     * Acknowledges a type 3 frame: the sequence number goes back little-endian.
     */
    public static byte[] indexCommand(int index) {
        return frame(CMD_INDEX, index & 0xFF, (index >> 8) & 0xFF);
    }
}
