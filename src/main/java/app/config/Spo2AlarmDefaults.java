package app.config;

import beancacheholder.KeyValueStore;

/**
 * LP3 监护设置（写入 lkn_lp3_local_bean）：断开/设备低电/手机低电提醒开关，血氧、脉率、体温报警开关与阈值，
 * 报警方式、报警间隔与体温单位。每个值一个键，get 时传入默认值。
 */
public class Spo2AlarmDefaults {
    private static final String SP = "lkn_lp3_local_bean";
    private static final String PREFIX = "com.valmelia.library.model.model.bean.Lp3LocalStateBean_";

    public static int getSwDisconnect(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "swDisconnect", int.class, def, SP);
    }

    public static void setSwDisconnect(int value) {
        KeyValueStore.getInstance().put(PREFIX + "swDisconnect", value, int.class, SP);
    }

    public static int getSwDeviceLow(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "swDeviceLow", int.class, def, SP);
    }

    public static void setSwDeviceLow(int value) {
        KeyValueStore.getInstance().put(PREFIX + "swDeviceLow", value, int.class, SP);
    }

    public static int getSwPhoneLow(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "swPhoneLow", int.class, def, SP);
    }

    public static void setSwPhoneLow(int value) {
        KeyValueStore.getInstance().put(PREFIX + "swPhoneLow", value, int.class, SP);
    }

    public static int getSwSpo2(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "swSpo2", int.class, def, SP);
    }

    public static void setSwSpo2(int value) {
        KeyValueStore.getInstance().put(PREFIX + "swSpo2", value, int.class, SP);
    }

    public static int getLowSpo2(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "lowSpo2", int.class, def, SP);
    }

    public static void setLowSpo2(int value) {
        KeyValueStore.getInstance().put(PREFIX + "lowSpo2", value, int.class, SP);
    }

    public static int getSwPr(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "swPr", int.class, def, SP);
    }

    public static void setSwPr(int value) {
        KeyValueStore.getInstance().put(PREFIX + "swPr", value, int.class, SP);
    }

    public static int getPrMin(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "prMin", int.class, def, SP);
    }

    public static void setPrMin(int value) {
        KeyValueStore.getInstance().put(PREFIX + "prMin", value, int.class, SP);
    }

    public static int getPrMax(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "prMax", int.class, def, SP);
    }

    public static void setPrMax(int value) {
        KeyValueStore.getInstance().put(PREFIX + "prMax", value, int.class, SP);
    }

    public static int getSwTemp(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "swTemp", int.class, def, SP);
    }

    public static void setSwTemp(int value) {
        KeyValueStore.getInstance().put(PREFIX + "swTemp", value, int.class, SP);
    }

    public static int getTempMin(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "tempMin", int.class, def, SP);
    }

    public static void setTempMin(int value) {
        KeyValueStore.getInstance().put(PREFIX + "tempMin", value, int.class, SP);
    }

    public static int getTempMax(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "tempMax", int.class, def, SP);
    }

    public static void setTempMax(int value) {
        KeyValueStore.getInstance().put(PREFIX + "tempMax", value, int.class, SP);
    }

    public static int getAlarmWay(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "alarmWay", int.class, def, SP);
    }

    public static void setAlarmWay(int value) {
        KeyValueStore.getInstance().put(PREFIX + "alarmWay", value, int.class, SP);
    }

    public static int getAlarmInterval(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "alarmInterval", int.class, def, SP);
    }

    public static void setAlarmInterval(int value) {
        KeyValueStore.getInstance().put(PREFIX + "alarmInterval", value, int.class, SP);
    }

    public static int getUnitState(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "unitState", int.class, def, SP);
    }

    public static void setUnitState(int value) {
        KeyValueStore.getInstance().put(PREFIX + "unitState", value, int.class, SP);
    }

    /**
     * PI / PVi 报警阈值（记录里的第 6、7 类报警项）：没有设置页写它们，读到的是调用方给的默认值。
     */
    public static int getAlarmLimit6(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "alarmLimit6", int.class, def, SP);
    }

    public static int getAlarmLimit7(int def) {
        return (int) KeyValueStore.getInstance().get(PREFIX + "alarmLimit7", int.class, def, SP);
    }
}
