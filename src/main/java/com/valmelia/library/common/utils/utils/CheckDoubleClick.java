package com.valmelia.library.common.utils.utils;

/**
 * 防止重复点击
 */
public class CheckDoubleClick {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    public static long lastClickTime;

    /**
     * A click within 500 ms of the previous one counts as a repeat. Two checks made in the same
     * millisecond (the aspect's and the clicked method's own) belong to one click.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        lastClickTime = time;
        return 0 < interval && interval < MIN_CLICK_DELAY_TIME;
    }
}
