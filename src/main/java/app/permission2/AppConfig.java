/*
 * Reads app settings: two idle-countdown switches come from a KeyValueStore file, and the service
 * phone comes from the bound hospital in ConfigRepository.
 */
package app.permission2;

import app.config.ConfigRepository;

import beancacheholder.KeyValueStore;

import com.valmelia.library.model.model.bean.HospitalInfoBean;

public class AppConfig {
    /**
     * 构建模式
     */
    public static final boolean DEBUG = false;

    /**
     * Store name both countdown flags are read from; the same key under another store name would
     * not find them.
     */
    private static final String SP = "lkn_app_config_bean";

    /**
     * 一段时间无操作后返回首页（仅前台计时）
     */
    public static boolean getCountdownEnabled(boolean def) {
        // def is handed to the store as the fallback; the result comes back as Object and is
        // unboxed by the cast.
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.AppConfigBean_countdownEnabled", boolean.class, def, SP);
    }

    /**
     * 一段时间无操作后返回首页（常驻计时）
     */
    public static boolean getCountdownPersistent(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.AppConfigBean_countdownPersistent", boolean.class, def, SP);
    }

    /**
     * 客服电话：所绑定医院的服务电话，未绑定时为 null
     */
    public static String getServicePhone() {
        HospitalInfoBean hospitalInfo = ConfigRepository.getHospitalInfo();
        // Yields null when no hospital is bound, so callers must handle that before dialing.
        return hospitalInfo == null ? null : hospitalInfo.getServiceTel();
    }
}
