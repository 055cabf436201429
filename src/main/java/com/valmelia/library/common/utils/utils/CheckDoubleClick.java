package com.valmelia.library.common.utils.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 防止重复点击
 */
public class CheckDoubleClick {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    public static long lastClickTime;
    /** True while the click that last got through is still being handled on the main thread. */
    public static boolean handling;

    /**
     * A click within 500 ms of the previous one counts as a repeat. The checks made while one click
     * is handled (the aspect's and the clicked method's own) belong to that click.
     */
    public static synchronized boolean isFastDoubleClick() {
        if (handling) {
            return false;
        }
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        lastClickTime = time;
        if (0 < interval && interval < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        handling = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handling = false;
            }
        });
        return false;
    }
}
