package com.valmelia.library.analyse.utils;

import android.content.Context;

/**
 * 行为数据采集：启动页记下启动时间，运行时长由它算出
 */
public class CollectAnalyseUtils {

    public static volatile CollectAnalyseUtils instance;

    public final Context context;

    public long startTime;

    public CollectAnalyseUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CollectAnalyseUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (CollectAnalyseUtils.class) {
                if (instance == null) {
                    instance = new CollectAnalyseUtils(context);
                }
            }
        }
        return instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 自启动以来的毫秒数
     */
    public long getRunTime() {
        return System.currentTimeMillis() - startTime;
    }
}
