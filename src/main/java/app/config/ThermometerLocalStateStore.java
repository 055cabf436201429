/*
 * Exposes static accessors over the shared KeyValueStore singleton, with one trio per setting. The
 * getter calls get with null as its third argument, the update variant calls get with the caller's
 * value there, and the setter calls put with the value before the class token. Every key is
 * "com.valmelia.library.model.model.bean.ThermometerLocalStateBean_" plus the setting name, and
 * every call uses the group "lkn_thermometer_local_bean". Settings are typed String, int or
 * boolean, and each trio passes the matching class token. No state is held in the class itself.
 */
package app.config;

import beancacheholder.KeyValueStore;

/**
 * getMax and getMin here read "...ThermometerLocalStateBean_max" and "_min". They share nothing
 * with prMin or prMax in PrSpo2LocalStateStore because the key prefixes differ.
 */
public class ThermometerLocalStateStore {

    //tcpAddress
    public static String getTcpAddress() {
        // The String getters, tcpAddress and apiAddress, are the only ones in this class that can
        // return null without throwing, because their cast needs no unboxing.
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_tcpAddress",
                String.class, null, "lkn_thermometer_local_bean");
    }

    /**
     * The result comes from KeyValueStore.get and is cast to String. This method does not return
     * its argument directly.
     */
    public static String updateTcpAddress(String value) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_tcpAddress",
                String.class, value, "lkn_thermometer_local_bean");
    }

    public static void setTcpAddress(String value) {
        // tcpAddress and apiAddress are kept under separate keys, so writing one leaves the other
        // untouched.
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_tcpAddress",
                value, String.class, "lkn_thermometer_local_bean");
    }

    //apiAddress
    public static String getApiAddress() {
        // The apiAddress key ends in "_apiAddress" and is read with String.class, just like
        // tcpAddress.
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_apiAddress",
                String.class, null, "lkn_thermometer_local_bean");
    }

    public static String updateApiAddress(String value) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_apiAddress",
                String.class, value, "lkn_thermometer_local_bean");
    }

    public static void setApiAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_apiAddress",
                value, String.class, "lkn_thermometer_local_bean");
    }

    //valueLow
    public static int getValueLow() {
        // valueLow is cast to int, so a null stored result throws NullPointerException here.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_valueLow",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateValueLow(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_valueLow",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setValueLow(int value) {
        // The int.class token must stay the same across all three valueLow calls. Otherwise the
        // read side and write side would describe the value differently.
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_valueLow",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //offDeviceLow
    public static boolean getOffDeviceLow() {
        // The boolean cast unboxes a Boolean, so a null result throws NullPointerException, just
        // as in the int getters.
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offDeviceLow",
                boolean.class, null, "lkn_thermometer_local_bean");
    }

    public static boolean updateOffDeviceLow(boolean value) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offDeviceLow",
                boolean.class, value, "lkn_thermometer_local_bean");
    }

    public static void setOffDeviceLow(boolean value) {
        // offDeviceLow, offDisconnect and offPhoneLow are booleans, while the similarly named sw
        // settings in PrSpo2LocalStateStore are ints. Code copied between the two stores must keep
        // boolean.class or int.class in step with the declared return type.
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offDeviceLow",
                value, boolean.class, "lkn_thermometer_local_bean");
    }

    //offDisconnect
    public static boolean getOffDisconnect() {
        // The offDisconnect key ends in "_offDisconnect" and is read with boolean.class.
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offDisconnect",
                boolean.class, null, "lkn_thermometer_local_bean");
    }

    public static boolean updateOffDisconnect(boolean value) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offDisconnect",
                boolean.class, value, "lkn_thermometer_local_bean");
    }

    public static void setOffDisconnect(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offDisconnect",
                value, boolean.class, "lkn_thermometer_local_bean");
    }

    //offPhoneLow
    public static boolean getOffPhoneLow() {
        // offPhoneLow has its own key, separate from offDeviceLow, so each flag is read and
        // written on its own.
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offPhoneLow",
                boolean.class, null, "lkn_thermometer_local_bean");
    }

    public static boolean updateOffPhoneLow(boolean value) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offPhoneLow",
                boolean.class, value, "lkn_thermometer_local_bean");
    }

    public static void setOffPhoneLow(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_offPhoneLow",
                value, boolean.class, "lkn_thermometer_local_bean");
    }

    //thermometerDT
    public static int getThermometerDT() {
        // thermometerDT is an int read with int.class. Its key keeps the name exactly as written,
        // "..._thermometerDT", and case matters in the match.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_thermometerDT",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateThermometerDT(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_thermometerDT",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setThermometerDT(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_thermometerDT",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //thermometerUnit
    public static int getThermometerUnit() {
        // thermometerUnit is stored as a plain int. No mapping from the number to any unit appears
        // in this class.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_thermometerUnit",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateThermometerUnit(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_thermometerUnit",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setThermometerUnit(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_thermometerUnit",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //max
    public static int getMax() {
        // For example, getMax reads the key
        // "com.valmelia.library.model.model.bean.ThermometerLocalStateBean_max" in the group
        // "lkn_thermometer_local_bean".
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_max",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateMax(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_max",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setMax(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_max",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //min
    public static int getMin() {
        // min and max are separate entries. Nothing in this class checks that min stays at or
        // below max.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_min",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateMin(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_min",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setMin(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_min",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //onOffLow
    public static int getOnOffLow() {
        // onOffLow and onOffHeat are typed int with int.class, unlike the off settings above,
        // which use boolean.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_onOffLow",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateOnOffLow(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_onOffLow",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setOnOffLow(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_onOffLow",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //onOffHeat
    public static int getOnOffHeat() {
        // The onOffHeat read unboxes an Integer, so a missing value reported as null throws rather
        // than defaulting.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_onOffHeat",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateOnOffHeat(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_onOffHeat",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setOnOffHeat(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_onOffHeat",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //heatHigh
    public static int getHeatHigh() {
        // heatHigh, heatLow and heatMiddle are three independent int keys. No ordering among them
        // is enforced here.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatHigh",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateHeatHigh(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatHigh",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setHeatHigh(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatHigh",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //heatLow
    public static int getHeatLow() {
        // The heatLow key ends in "_heatLow" and is distinct from valueLow and onOffLow.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatLow",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateHeatLow(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatLow",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setHeatLow(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatLow",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //heatMiddle
    public static int getHeatMiddle() {
        // heatMiddle follows the same get, update and put trio as the other int settings.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatMiddle",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateHeatMiddle(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatMiddle",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setHeatMiddle(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_heatMiddle",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //alarmInterval
    public static int getAlarmInterval() {
        // This reads "...ThermometerLocalStateBean_alarmInterval", which is distinct from the
        // PrSpo2LocalStateStore key of the same suffix.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_alarmInterval",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateAlarmInterval(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_alarmInterval",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setAlarmInterval(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_alarmInterval",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //alarmWay
    public static int getAlarmWay() {
        // alarmWay is an int. Its thermometer key and the key in PrSpo2LocalStateStore never
        // overlap.
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_alarmWay",
                int.class, null, "lkn_thermometer_local_bean");
    }

    public static int updateAlarmWay(int value) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_alarmWay",
                int.class, value, "lkn_thermometer_local_bean");
    }

    public static void setAlarmWay(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_alarmWay",
                value, int.class, "lkn_thermometer_local_bean");
    }

    //isHideHelp
    public static boolean getIsHideHelp() {
        // The key keeps the "is" prefix, "..._isHideHelp". So the method name getIsHideHelp and
        // the key suffix line up.
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_isHideHelp",
                boolean.class, null, "lkn_thermometer_local_bean");
    }

    public static boolean updateIsHideHelp(boolean value) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_isHideHelp",
                boolean.class, value, "lkn_thermometer_local_bean");
    }

    public static void setIsHideHelp(boolean value) {
        // This is the last setter in the class. It writes a boolean with boolean.class into the
        // thermometer group.
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.ThermometerLocalStateBean_isHideHelp",
                value, boolean.class, "lkn_thermometer_local_bean");
    }
}
