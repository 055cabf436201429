/*
 * Integer flags for an on/off setting: 1 means enabled, 0 means none.
 */
package app.constants5;

public class ProtocolConstants {
    /**
     * 开启
     */
    public static final int ENABLED = 1;

    /**
     * 关闭
     */
    public static final int NONE = 0;
}
