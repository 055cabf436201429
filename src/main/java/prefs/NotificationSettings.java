package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmelia.library.common.BaseApplication;

/**
 * IM 消息通知开关，保存在 SharedPreferences，未设置时为开启
 */
public class NotificationSettings {
    public static final String SP_NAME = "im_notification_settings";
    public static final String KEY_NOTIFY_TOGGLE = "notify_toggle";

    public static boolean isEnabled() {
        SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_NOTIFY_TOGGLE, true);
    }
}
