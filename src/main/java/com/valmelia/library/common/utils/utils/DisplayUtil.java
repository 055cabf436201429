package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.valmelia.library.common.BaseApplication;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtil {

    public static DisplayMetrics getMetrics() {
        return BaseApplication.getContext().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * getMetrics().density + 0.5f);
    }

    public static float px2sp(float pxValue) {
        return pxValue / getMetrics().scaledDensity;
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    /**
     * Width of the whole display of the given context's window, in pixels.
     */
    public static int getMobileWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight() {
        return getDimensionByName("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getDimensionByName("navigation_bar_height");
    }

    private static int getDimensionByName(String name) {
        Resources resources = BaseApplication.getContext().getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
