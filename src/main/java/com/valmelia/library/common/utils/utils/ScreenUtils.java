package com.valmelia.library.common.utils.utils;

import com.valmelia.library.common.BaseApplication;

/**
 * 屏幕类型判断
 */
public class ScreenUtils {

    /**
     * Wide screen (tablet or unfolded foldable): smallest width of at least 600dp.
     */
    public static boolean isWideScreen() {
        return BaseApplication.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
