package com.valmelia.library.common.utils.utils;

import com.valmelia.library.common.BaseApplication;

/**
 * 资源读取
 */
public class ResourcesUtils {

    public static String getString(int resId) {
        return BaseApplication.getContext().getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return BaseApplication.getContext().getResources().getString(resId, formatArgs);
    }
}
