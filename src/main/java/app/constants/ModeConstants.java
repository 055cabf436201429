/*
 * Holds the integer mode values: off is 0 and on is 1.
 */
package app.constants;

public class ModeConstants {
    /**关
     *
     */
    public static final int MODE_OFF = 0;
    /**开
     *
     */
    public static final int MODE_ON = 1;

}
