package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmelia.library.common.BaseApplication;

/**
 * 聊天页的本地设置：消息顶部记录提示是否已显示过、语音默认走听筒
 */
public class ChatPrefs {
    public static final String SP_NAME = "im_chat_prefs";
    public static final String KEY_RECORD_TIP = "record_tip_shown";
    public static final String KEY_EARPIECE = "earpiece_mode";

    public static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isRecordTipShown() {
        return preferences().getBoolean(KEY_RECORD_TIP, false);
    }

    public static void setRecordTipShown(boolean shown) {
        preferences().edit().putBoolean(KEY_RECORD_TIP, shown).apply();
    }

    /**
     * 语音默认用听筒播放（未设置时为扬声器）
     */
    public static boolean isEarpieceDefault() {
        return preferences().getBoolean(KEY_EARPIECE, false);
    }
}
