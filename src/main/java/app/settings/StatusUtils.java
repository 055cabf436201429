/*
 * Maps an integer monitoring status to a display string, a color resource id, and several yes/no
 * groupings. getStatusText gives text to codes 1 through 5 and falls back to the pending text for
 * any other code, including 0. getStatusColor highlights only 0 and 5 and gives every other code
 * the gray color.
 */
package app.settings;

import android.content.Context;

import com.valmelia.module.widget.R;

/**
 * 监测状态工具类
 */
public class StatusUtils {

    public static String getStatusText(Context context, int status) {
        switch (status) {
            // Codes 1 and 4 share the completed text.
            case 1:
                return context.getString(R.string.hospital_monitor_status_completed);
            case 2:
                return context.getString(R.string.hospital_monitor_status_cancelled);
            case 3:
                return context.getString(R.string.hospital_monitor_status_uploaded);
            case 4:
                return context.getString(R.string.hospital_monitor_status_completed);
            case 5:
                return context.getString(R.string.hospital_monitor_status_monitoring);
            default:
                return context.getString(R.string.hospital_monitor_status_pending);
        }
    }

    /**
     * 判断状态是否为1、3或5
     */
    public static boolean isStateActive(int status) {
        return status == 1 || status == 3 || status == 5;
    }

    /**
     * 获取状态对应的文字颜色
     */
    public static int getStatusColor(int status) {
        // Returns a color resource id, not a resolved color value.
        if (status == 0 || status == 5) {
            return R.color.app_style_color;
        } else {
            return R.color.color_666666;
        }
    }

    /**
     * 判断状态是否为0
     */
    public static boolean isStateOff(int status) {
        return status == 0;
    }

    /**
     * 判断状态是否为0
     */
    public static boolean isStateIdle(int status) {
        // Same test as isStateOff; isStateOffOrDone is built on this one.
        return status == 0;
    }

    /**
     * 判断状态是否为3
     */
    public static boolean isStateDone(int status) {
        return status == 3;
    }

    /**
     * 判断状态是否为0或3
     */
    public static boolean isStateOffOrDone(int status) {
        return isStateIdle(status) || isStateDone(status);
    }
}
