package store;

import app.config.LocalStateStore;

import beancacheholder.KeyValueStore;

/**
 * 当前选中的宝宝与监护设备地址。宝宝 id 与主设备地址保存在 LocalStateStore 中，
 * 双胎设备的第二个地址与搜索页选中的设备地址保存在本存储（lkn_baby_id_bean）中。
 */
public class BabyIdStore {
    private static final String SP = "lkn_baby_id_bean";
    private static final String KEY_SECONDARY_MAC = "com.valmelia.library.model.model.bean.BabyIdBean_secondaryMac";
    private static final String KEY_DEVICE_MAC = "com.valmelia.library.model.model.bean.BabyIdBean_deviceMac";
    private static final String KEY_TYPE = "com.valmelia.library.model.model.bean.BabyIdBean_type";

    public static int getBabyId() {
        return LocalStateStore.getLastBabyId(0);
    }

    public static void setBabyId(int babyId) {
        LocalStateStore.setLastBabyId(babyId);
    }

    /**
     * 胎监设备（第一路）地址
     */
    public static void savePrimaryMac(String mac) {
        LocalStateStore.setFetalLastDeviceAddress(mac);
    }

    /**
     * 双胎监护时第二路设备地址
     */
    public static void saveSecondaryMac(String mac) {
        KeyValueStore.getInstance().put(KEY_SECONDARY_MAC, mac, String.class, SP);
    }

    /**
     * 搜索页选中去监护的设备地址
     */
    public static void setDeviceMac(String mac) {
        KeyValueStore.getInstance().put(KEY_DEVICE_MAC, mac, String.class, SP);
    }

    /**
     * 搜索页上次选中的设备地址（搜索页按监护类型打开，地址由同一页面保存）
     */
    public static String getDeviceMac(int monitorType) {
        return (String) KeyValueStore.getInstance().get(KEY_DEVICE_MAC, String.class, null, SP);
    }

    /**
     * 本存储中的类型（未保存过时为 0）
     */
    public static int getType() {
        return (int) KeyValueStore.getInstance().get(KEY_TYPE, int.class, 0, SP);
    }

    /**
     * 退出登录时清除本存储的设备地址
     */
    public static void clear() {
        KeyValueStore.getInstance().put(KEY_SECONDARY_MAC, null, String.class, SP);
        KeyValueStore.getInstance().put(KEY_DEVICE_MAC, null, String.class, SP);
    }
}
