package protocol;

/**
 * One fetal-monitor measurement as ProtocolDecoder reads it from a type 2 or type 3 frame.
 * fhr1 and fhr2 are 0..255, toco and afm are the raw signed bytes, the flags are 0 or 1.
 */
public class MonitorData {
    public int fhr1;
    public int fhr2;
    public byte toco;
    public byte afm;
    public byte fhrSignal;
    public byte afmFlag;
    public byte devicePower;
    public byte isHaveFhr1;
    public byte isHaveFhr2;
    public byte isHaveToco;
    public byte isHaveAfm;
    public byte statusBit3;
    public byte statusBit4;
    public byte pendingCFlag;

    public static class MonitorDataItem {
        public int[] data;
    }
}
