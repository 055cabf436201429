/*
 * Integer flags for an on state (1) and an off state (0).
 */
package app.constants4;

public class StateConstants {
    /**
     * 开
     */
    public static final int STATE_ON = 0x01;

    /**
     * 关
     */
    public static final int STATE_OFF = 0x00;
}
