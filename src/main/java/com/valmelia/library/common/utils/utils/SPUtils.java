package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmelia.library.common.BaseApplication;

/**
 * SharedPreferences 工具类：保存用户协议与隐私政策的同意状态
 */
public class SPUtils {
    public static final String SP_NAME = "lkn_sp_config";
    public static final String KEY_AGREE = "is_agree";
    public static final String KEY_CHECK_AGREE = "is_check_agree";

    public static volatile SPUtils instance;
    public final SharedPreferences preferences;

    public SPUtils(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * 启动页的用户协议弹窗是否已同意
     */
    public boolean isAgree() {
        return preferences.getBoolean(KEY_AGREE, false);
    }

    public void setAgree(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE, agree).apply();
    }

    /**
     * 是否已勾选同意隐私政策（同意后才初始化第三方 SDK）
     */
    public boolean isCheckAgree() {
        return preferences.getBoolean(KEY_CHECK_AGREE, false);
    }

    public void setCheckAgree(boolean checkAgree) {
        preferences.edit().putBoolean(KEY_CHECK_AGREE, checkAgree).apply();
    }
}
