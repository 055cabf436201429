package com.valmelia.library.common.utils.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmelia.library.common.BaseApplication;

/**
 * Toast 工具类：可从任意线程调用，提示总在主线程显示
 */
public class ToastUtils {
    public static boolean isShow = true;
    public static Toast toast;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 是否允许显示 Toast
     */
    public static void setIsShow(boolean show) {
        isShow = show;
    }

    public static void showSafeToast(final String msg) {
        if (!isShow || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
        }
    }

    private static void show(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
