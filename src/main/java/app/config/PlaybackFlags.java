package app.config;

import beancacheholder.KeyValueStore;

/**
 * 心率监护的显示开关：是否关闭母亲心率、血氧数值、血氧波形（写入 lkn_heart_setting_bean）
 */
public class PlaybackFlags {
    private static final String SP = "lkn_heart_setting_bean";
    private static final String KEY_OFF_MHR = "com.valmelia.library.model.model.bean.HeartSettingBean_offMhr";
    private static final String KEY_OFF_SPO2_PR = "com.valmelia.library.model.model.bean.HeartSettingBean_offSpo2Pr";
    private static final String KEY_OFF_SPO2_WAVE = "com.valmelia.library.model.model.bean.HeartSettingBean_offSpo2Wave";

    public static boolean isOffMhr() {
        return isOffMhr(false);
    }

    public static boolean isOffMhr(boolean def) {
        return (boolean) KeyValueStore.getInstance().get(KEY_OFF_MHR, boolean.class, def, SP);
    }

    public static void saveOffMhr(boolean value) {
        KeyValueStore.getInstance().put(KEY_OFF_MHR, value, boolean.class, SP);
    }

    public static boolean isOffSpo2Pr() {
        return isOffSpo2Pr(false);
    }

    public static boolean isOffSpo2Pr(boolean def) {
        return (boolean) KeyValueStore.getInstance().get(KEY_OFF_SPO2_PR, boolean.class, def, SP);
    }

    public static void saveOffSpo2Pr(boolean value) {
        KeyValueStore.getInstance().put(KEY_OFF_SPO2_PR, value, boolean.class, SP);
    }

    public static boolean isOffSpo2Wave() {
        return isOffSpo2Wave(false);
    }

    public static boolean isOffSpo2Wave(boolean def) {
        return (boolean) KeyValueStore.getInstance().get(KEY_OFF_SPO2_WAVE, boolean.class, def, SP);
    }

    public static void saveOffSpo2Wave(boolean value) {
        KeyValueStore.getInstance().put(KEY_OFF_SPO2_WAVE, value, boolean.class, SP);
    }
}
