// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics/push init), which no registry serves.
// Umeng's servers can't be reached here: init keeps the settings and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static Context context;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.context = context.getApplicationContext();
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }
}
