// Stand-in for iFlytek MSC speech's com.iflytek.cloud.Setting, a vendor jar that no registry serves.
package com.iflytek.cloud;

public class Setting {

    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
