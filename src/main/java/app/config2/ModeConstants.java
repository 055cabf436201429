/*
 * Two int mode constants, 0 and 1, with no other members.
 */
package app.config2;

/**
 * 模式常量
 */
public class ModeConstants {

    public static final int MODE_FIRST = 0;

    public static final int MODE_SECOND = 1;

}
