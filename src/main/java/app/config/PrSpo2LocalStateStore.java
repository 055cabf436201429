/*
 * Exposes static accessors over the shared KeyValueStore singleton, with one trio per setting. The
 * getter calls get with null as its third argument, the update variant calls the same get with the
 * caller's value there, and the setter calls put. Every key is
 * "com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_" followed by the setting name, and
 * every call names the group "lkn_pr_spo2_local_bean". The class holds no fields, so all values
 * live in the store and are shared with any other code that uses the same key and group.
 */
package app.config;

import beancacheholder.KeyValueStore;

/**
 * The alarmInterval and alarmWay keys here and in ThermometerLocalStateStore differ only in their
 * bean-name prefix. So getAlarmInterval here reads "...PrSpo2LocalStateBean_alarmInterval" and
 * never touches the thermometer value.
 */
public class PrSpo2LocalStateStore {

    //prSpo2LastDeviceAddress
    public static String getPrSpo2LastDeviceAddress() {
        // A null from the store survives the String cast, so callers of this getter can receive
        // null.
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prSpo2LastDeviceAddress",
                String.class, null, "lkn_pr_spo2_local_bean");
    }

    /**
     * The only difference from the getter is the third argument, which carries value instead of
     * null. How the store treats that argument is decided inside KeyValueStore.get.
     */
    public static String updatePrSpo2LastDeviceAddress(String value) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prSpo2LastDeviceAddress",
                String.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setPrSpo2LastDeviceAddress(String value) {
        // put takes the value before the class token, while get takes the class first. Arguments
        // copied from a get call into a put call must be reordered.
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prSpo2LastDeviceAddress",
                value, String.class, "lkn_pr_spo2_local_bean");
    }

    //spo2
    public static int getSpo2() {
        // Casting the returned Object to int unboxes it. A null result therefore throws
        // NullPointerException, and a non-Integer result throws ClassCastException.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_spo2",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateSpo2(int value) {
        // The result goes through the same unboxing cast as getSpo2, so the same null and type
        // rules apply here.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_spo2",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setSpo2(int value) {
        // The int.class token here matches the one both spo2 reads pass, so reads and writes
        // describe the value the same way.
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_spo2",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //swDeviceLow
    public static int getSwDeviceLow() {
        // swDeviceLow and the other sw settings below repeat the spo2 pattern exactly: the same
        // group, the same int.class token, and a key ending in the setting name.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swDeviceLow",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    /**
     * The key string must match the getter's and setter's character for character. A typo in any
     * one of the three would split reads and writes across two different store entries.
     */
    public static int updateSwDeviceLow(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swDeviceLow",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setSwDeviceLow(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swDeviceLow",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //swDisconnect
    public static int getSwDisconnect() {
        // The swDisconnect key ends in "_swDisconnect". Its three accessors are independent of the
        // other sw settings, so changing one setting never touches another.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swDisconnect",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateSwDisconnect(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swDisconnect",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setSwDisconnect(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swDisconnect",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //swPhoneLow
    public static int getSwPhoneLow() {
        // swPhoneLow is read with int.class and cast to int. A stored null therefore fails here
        // with NullPointerException, as it does in every int getter in this class.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swPhoneLow",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateSwPhoneLow(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swPhoneLow",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setSwPhoneLow(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swPhoneLow",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //swPr
    public static int getSwPr() {
        // The swPr key is "...PrSpo2LocalStateBean_swPr". It is a separate entry from swSpo2
        // below, even though both names start with "sw".
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swPr",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateSwPr(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swPr",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setSwPr(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swPr",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //swSpo2
    public static int getSwSpo2() {
        // swSpo2 and the plain spo2 setting use different keys ("_swSpo2" versus "_spo2"), so they
        // are stored independently.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swSpo2",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateSwSpo2(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swSpo2",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setSwSpo2(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_swSpo2",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //prMin
    public static int getPrMin() {
        // prMin and prMax are stored under separate keys. Nothing in this class relates the two
        // values, so a caller writing both decides their order itself.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prMin",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updatePrMin(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prMin",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setPrMin(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prMin",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //prMax
    public static int getPrMax() {
        // The prMax read follows the same int unboxing rule as prMin.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prMax",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updatePrMax(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prMax",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setPrMax(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_prMax",
                value, int.class, "lkn_pr_spo2_local_bean");
    }


    //alarmInterval
    public static int getAlarmInterval() {
        // This key is distinct from "...ThermometerLocalStateBean_alarmInterval", so setting the
        // interval here leaves the thermometer's interval unchanged.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_alarmInterval",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateAlarmInterval(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_alarmInterval",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setAlarmInterval(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_alarmInterval",
                value, int.class, "lkn_pr_spo2_local_bean");
    }

    //alarmWay
    public static int getAlarmWay() {
        // alarmWay is an int read with int.class. Like alarmInterval, it has a counterpart key in
        // ThermometerLocalStateStore that is never shared with this one.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_alarmWay",
                int.class, null, "lkn_pr_spo2_local_bean");
    }

    public static int updateAlarmWay(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_alarmWay",
                int.class, value, "lkn_pr_spo2_local_bean");
    }

    public static void setAlarmWay(int value) {
        // This is the last setter in the class. All writes here go through put with the group
        // "lkn_pr_spo2_local_bean".
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.PrSpo2LocalStateBean_alarmWay",
                value, int.class, "lkn_pr_spo2_local_bean");
    }
}
