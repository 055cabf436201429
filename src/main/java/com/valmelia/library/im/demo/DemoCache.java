package com.valmelia.library.im.demo;

/**
 * IM 侧缓存的监护状态：胎监页结束时置为 false
 */
public class DemoCache {

    public static boolean monitoring;

    public static void setMonitoring(boolean monitoring) {
        DemoCache.monitoring = monitoring;
    }
}
