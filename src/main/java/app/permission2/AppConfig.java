package app.permission2;

/**
 * DEBUG is a compile-time constant that other classes inline, so changing it needs a rebuild.
 */
public class AppConfig {
    /**
     * 构建模式
     */
    public static final boolean DEBUG = false;
}
