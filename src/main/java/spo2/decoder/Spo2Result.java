/*
 * Holds one decoded reading with a mode, pulse rate, SpO2 value and flag. processFrame fills it
 * from a type 2 frame and passes it to onResult. Its header and type constants carry the same byte
 * values as FrameConstants.
 */
package spo2.decoder;

public class Spo2Result {

    public static final byte HEADER_1 = (byte) 0x55;
    public static final byte HEADER_2 = (byte) 0xAA;

    public static final byte TYPE_1_CODE = (byte) 0x16;    // 数据波形
    public static final byte TYPE_2_CODE = (byte) 0x17;    // Spo2、脉率

    /**
     * A mutable static with no initializer, so it is 0 until some code assigns it.
     */
    public static int initialMode;
    public static int modeOn = 1;//开机

    public int mode;//状态
    public int pulseRate;//脉率
    public int spo2;//Spo2值
    public int flag = 0;

    public Spo2Result(int mode, int pulseRate, int spo2) {
        this.mode = mode;
        this.pulseRate = pulseRate;
        this.spo2 = spo2;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public void setPulseRate(int pulseRate) {
        this.pulseRate = pulseRate;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
