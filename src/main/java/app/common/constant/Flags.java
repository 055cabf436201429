/*
 * Integer on/off flag constants; FLAG_OFF is assigned in a static block.
 */
package app.common.constant;

/**
 * 通用标志
 */
public class Flags {
    // 使能标志
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF;

    static {
        FLAG_OFF = 0;
    }
}
