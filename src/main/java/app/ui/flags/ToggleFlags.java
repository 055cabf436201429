package app.ui.flags;

/**
 * 开关标志
 */
public class ToggleFlags {

    //启用
    public static final int ENABLED = 1;

    //禁用
    public static final int DISABLED = 0;

    //选中
    public static final int SELECTED = 1;
}
