package app.state;

/**
 * Plain int flags: off is 0, on is 1.
 */
public class StateConstants {
    /**
     * 关闭
     */
    public static final int STATE_OFF = 0;
    /**
     * 开启
     */
    public static final int STATE_ON = 1;
}
