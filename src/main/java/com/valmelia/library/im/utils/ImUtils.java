package com.valmelia.library.im.utils;

import android.content.Context;

/**
 * IM 模块的屏幕尺寸工具，init 时保存应用上下文
 */
public class ImUtils {

    public static Context context;

    public static void init(Context context) {
        ImUtils.context = context.getApplicationContext();
    }

    public static int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
