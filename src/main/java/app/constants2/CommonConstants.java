package app.constants2;

/**
 * 公用常量
 */
public class CommonConstants {
    // 开
    public static final int ON = 1;
    // 关
    public static final int OFF = 0;
}
