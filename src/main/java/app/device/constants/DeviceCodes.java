/*
 * Two shared int codes: ONE is 1 and NONE is 0.
 */
package app.device.constants;

public class DeviceCodes {
    public static final int ONE = 1;
    //  无
    public static final int NONE = 0;
}
