/*
 * Reads and writes thirty-two device settings through the shared KeyValueStore: thirty-one are
 * ints and one, scene, is a String. Each setting has exactly three methods: a setter that calls
 * put, a plain getter that calls get with a null fallback, and an OrDefault getter that calls get
 * with the caller's fallback. The three methods for one setting are scattered through the class
 * rather than kept together, so an edit to one key must be found and repeated by searching for its
 * field name. No call order is required, and this class keeps no copy of any value, so each read
 * returns whatever the store yields at that moment.
 */
package app.config;

import beancacheholder.KeyValueStore;

/**
 * 设备设置
 */
public class DeviceSettingAccessor {

    /**
     * Every method in this class is a static pass-through to the shared KeyValueStore instance,
     * and the class keeps no state of its own. Each setting lives in the store named
     * "lkn_device_setting_bean" under the prefix
     * "com.valmelia.library.model.model.bean.DeviceSettingBean_" plus the field name. That same literal
     * key is repeated in the getter, the OrDefault getter and the setter. Changing the prefix, the
     * field part or the store name in only one of them splits the setting, and values saved under
     * the old key are no longer read.
     */
    public static int getFactoryMode() {
        // get takes the key, the expected type, a fallback and the store name, and here the
        // fallback is null. The result is cast to Integer and then auto-unboxed to int for the
        // return. If the store yields null for a key that was never written, the unboxing throws
        // NullPointerException instead of returning 0. Callers that may run before setFactoryMode
        // should use getFactoryModeOrDefault.
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_factoryMode", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * Writes under the key ending in _findFhr, the same key that getFindFhr and
     * getFindFhrOrDefault read. A write here does not touch the separate _findFhrTip key, even
     * though the field names share a prefix.
     */
    public static void setFindFhr(int value) {
        // put orders its arguments differently from get: the value comes second and the type token
        // third, and the store name is last in both. The int.class token here matches the one the
        // two findFhr getters pass.
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_findFhr", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * Because getFactoryMode passes null in the same fallback slot, that parameter is a reference
     * type, so defaultValue is boxed to Integer on the way in. An int argument can never be null,
     * so the unboxing on return throws only if the store yields null even when given a fallback.
     */
    public static int getFactoryModeOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_factoryMode", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setFindFhrTip(int value) {
        // Each call fetches KeyValueStore.getInstance() anew instead of keeping a reference in a
        // field, so the write goes to whatever instance that method returns at call time.
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_findFhrTip", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * Worked trace: if the store holds Integer 1 under the _findFhr key, the cast yields Integer 1
     * and unboxing returns 1. If it holds an object of another type under that key, the (Integer)
     * cast throws ClassCastException before any unboxing.
     */
    public static int getFindFhr() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_findFhr", int.class, null, "lkn_device_setting_bean");
    }

    public static void setFmCount(int value) {
        // This class checks no range, so any int, including zero, negatives and Integer.MIN_VALUE,
        // is passed to put exactly as given.
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_fmCount", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * Example: getFindFhrOrDefault(0) passes Integer 0 as the fallback. Whatever Integer the store
     * returns is unboxed, so the caller gets a plain int without writing a null check.
     */
    public static int getFindFhrOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_findFhr", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * Each key is the shared prefix plus the setter name with "set" removed and its first letter
     * lower-cased, so setInterfaceSettingsStatus maps to _interfaceSettingsStatus. Every method in
     * this class follows that rule, which gives a quick check for a new setting added in the same
     * pattern.
     */
    public static void setInterfaceSettingsStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_interfaceSettingsStatus", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * The return type is int, so there is no sentinel for a missing value. If the store yields
     * null for an unwritten key, the absence shows up only as a NullPointerException from
     * unboxing.
     */
    public static int getFindFhrTip() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_findFhrTip", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * int.class is the primitive class object, distinct from Integer.class. Every int setting here
     * passes int.class to both put and get, so the token stays the same across all reads and
     * writes of these keys.
     */
    public static void setJaundiceStandard(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_jaundiceStandard", value, int.class, "lkn_device_setting_bean");
    }

    public static int getFindFhrTipOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_findFhrTip", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setJaundiceUnit(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_jaundiceUnit", value, int.class, "lkn_device_setting_bean");
    }

    public static int getFmCount() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_fmCount", int.class, null, "lkn_device_setting_bean");
    }

    public static void setMhrEcg(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrEcg", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * The fallback is only handed to the store. This method neither compares nor substitutes
     * anything itself, so when the fallback is returned is decided inside KeyValueStore.get.
     */
    public static int getFmCountOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_fmCount", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setMhrStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getInterfaceSettingsStatus() {
        // Like every plain int getter here, this cast and unboxing happen in one expression, so a
        // ClassCastException or NullPointerException is raised inside this method and reaches the
        // caller with no catch.
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_interfaceSettingsStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static void setMhrWave(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrWave", value, int.class, "lkn_device_setting_bean");
    }

    public static int getInterfaceSettingsStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_interfaceSettingsStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * The field part keeps the exact spelling monitoringTheLength. Renaming this Java method
     * leaves stored values readable, but editing the literal moves the setting to a new key.
     */
    public static void setMonitoringTheLength(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_monitoringTheLength", value, int.class, "lkn_device_setting_bean");
    }

    public static int getJaundiceStandard() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_jaundiceStandard", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * There is no locking in this class. If one thread calls setOnlineStatus while another calls
     * getOnlineStatus, the calls interleave only as KeyValueStore's own put and get allow.
     */
    public static void setOnlineStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_onlineStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getJaundiceStandardOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_jaundiceStandard", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setOverlapAlarmStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_overlapAlarmStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getJaundiceUnit() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_jaundiceUnit", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * scene is the only setting typed as String: the token is String.class, and its getters cast
     * to String rather than Integer. A null value is passed to put unchanged, since nothing here
     * checks it.
     */
    public static void setScene(String value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_scene", value, String.class, "lkn_device_setting_bean");
    }

    public static int getJaundiceUnitOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_jaundiceUnit", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setSingleDoubleStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_singleDoubleStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getMhrEcg() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrEcg", int.class, null, "lkn_device_setting_bean");
    }

    public static void setTocoConnectErrorAlert(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoConnectErrorAlert", value, int.class, "lkn_device_setting_bean");
    }

    public static int getMhrEcgOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrEcg", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * Writing the same value twice simply repeats put with identical arguments. This class keeps
     * no previous value to compare against or skip on.
     */
    public static void setTocoReset(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoReset", value, int.class, "lkn_device_setting_bean");
    }

    public static int getMhrStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static void setTocoSens(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoSens", value, int.class, "lkn_device_setting_bean");
    }

    public static int getMhrStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setTocoStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getMhrWave() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrWave", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * Shares the _mhrWave key with getMhrWave and setMhrWave. The only difference from getMhrWave
     * is the third argument to get, the caller's value in place of null.
     */
    public static int getMhrWaveOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrWave", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getMonitoringTheLength() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_monitoringTheLength", int.class, null, "lkn_device_setting_bean");
    }

    public static int getMonitoringTheLengthOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_monitoringTheLength", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getOnlineStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_onlineStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getOnlineStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_onlineStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getOverlapAlarmStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_overlapAlarmStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getOverlapAlarmStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_overlapAlarmStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * The matching setter, setAfmStatus, sits far below among the alarm and auto settings, which
     * follow a different ordering than the first group of methods.
     */
    public static int getAfmStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_afmStatus", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * No unboxing follows this cast, unlike the int getters. If the store yields null for an
     * unwritten scene, this method returns null to the caller instead of throwing, so callers must
     * handle a null result.
     */
    public static String getScene() {
        return (String) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_scene", String.class, null, "lkn_device_setting_bean");
    }

    public static int getAfmStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_afmStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * Called with null, this makes exactly the same get call as getScene. Any non-null fallback is
     * passed through as the fallback object without being inspected.
     */
    public static String getSceneOrDefault(String defaultValue) {
        return (String) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_scene", String.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmDelay() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmDelay", int.class, null, "lkn_device_setting_bean");
    }

    public static int getSingleDoubleStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_singleDoubleStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getAlarmDelayOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmDelay", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getSingleDoubleStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_singleDoubleStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * getAlarmHigh and getAlarmLower read separate keys, and nothing in this class keeps one above
     * the other. A write to either leaves the other as it was.
     */
    public static int getAlarmHigh() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmHigh", int.class, null, "lkn_device_setting_bean");
    }

    public static int getAlarmHighOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmHigh", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getTocoConnectErrorAlert() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoConnectErrorAlert", int.class, null, "lkn_device_setting_bean");
    }

    public static int getTocoConnectErrorAlertOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoConnectErrorAlert", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * Example: after setAlarmLevel(2), this reads the key ending in _alarmLevel, the key that
     * setAlarmLevel wrote. A value written through setAlarmStatus or setAlarmVolume goes to its
     * own key and has no effect here.
     */
    public static int getAlarmLevel() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLevel", int.class, null, "lkn_device_setting_bean");
    }

    public static int getTocoReset() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoReset", int.class, null, "lkn_device_setting_bean");
    }

    public static int getAlarmLevelOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLevel", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getTocoResetOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoReset", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmLower() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLower", int.class, null, "lkn_device_setting_bean");
    }

    public static int getTocoSens() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoSens", int.class, null, "lkn_device_setting_bean");
    }

    public static int getAlarmLowerOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLower", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getTocoSensOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoSens", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * There is no try/catch anywhere in the class. Any exception thrown by getInstance, by get or
     * by the cast passes straight to the caller of the accessor.
     */
    public static int getAlarmStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getTocoStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getAlarmStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getTocoStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmVolume() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmVolume", int.class, null, "lkn_device_setting_bean");
    }

    public static void setAfmStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_afmStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmVolumeOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmVolume", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setAlarmDelay(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmDelay", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * The field name is autoFmInterval, with a lower-case "auto" then "Fm". A key built from a
     * differently cased name, such as "AutoFmInterval", would be a separate entry, because the
     * literal is compared as written.
     */
    public static int getAutoFmInterval() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoFmInterval", int.class, null, "lkn_device_setting_bean");
    }

    public static void setAlarmHigh(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmHigh", value, int.class, "lkn_device_setting_bean");
    }

    public static int getAutoFmIntervalOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoFmInterval", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setAlarmLevel(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLevel", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * Reads the _autoFmSens key. It is not linked to the _tocoSens key, so writing either
     * sensitivity setting leaves the other unchanged.
     */
    public static int getAutoFmSens() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoFmSens", int.class, null, "lkn_device_setting_bean");
    }

    public static void setAlarmLower(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLower", value, int.class, "lkn_device_setting_bean");
    }

    public static int getAutoFmSensOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoFmSens", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setAlarmStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getAutoTime() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoTime", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * Called with the same int each time, this makes the same put call, so repeated writes give
     * the same stored key and value.
     */
    public static void setAlarmVolume(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmVolume", value, int.class, "lkn_device_setting_bean");
    }

    public static int getAutoTimeOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoTime", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setAutoFmInterval(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_autoFmInterval", value, int.class, "lkn_device_setting_bean");
    }

    /**
     * The value is returned as stored. No mapping is applied between the int kept for
     * bluetoothMode and any other form, so the caller interprets the number.
     */
    public static int getBluetoothMode() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_bluetoothMode", int.class, null, "lkn_device_setting_bean");
    }

    public static void setAutoFmSens(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_autoFmSens", value, int.class, "lkn_device_setting_bean");
    }

    public static int getBluetoothModeOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_bluetoothMode", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static void setAutoTime(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_autoTime", value, int.class, "lkn_device_setting_bean");
    }

    public static int getCurrentStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_currentStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static void setBluetoothMode(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_bluetoothMode", value, int.class, "lkn_device_setting_bean");
    }

    public static int getCurrentStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_currentStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * Writes the _currentStatus key that getCurrentStatus and getCurrentStatusOrDefault read. Here
     * the setter happens to sit right after its OrDefault getter.
     */
    public static void setCurrentStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_currentStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getCurveIntervalStatus() {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_curveIntervalStatus", int.class, null, "lkn_device_setting_bean");
    }

    /**
     * This setter comes before its OrDefault getter instead of after it, which again shows that
     * the position of a method says nothing about which setting it belongs to.
     */
    public static void setCurveIntervalStatus(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_curveIntervalStatus", value, int.class, "lkn_device_setting_bean");
    }

    public static int getCurveIntervalStatusOrDefault(int defaultValue) {
        return (Integer) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.bean.DeviceSettingBean_curveIntervalStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * This is the last method in the class but the setter for the first getter, getFactoryMode. It
     * writes the factoryMode key that getFactoryMode and getFactoryModeOrDefault read.
     */
    public static void setFactoryMode(int value) {
        KeyValueStore.getInstance()
                .put("com.valmelia.library.model.model.bean.DeviceSettingBean_factoryMode", value, int.class, "lkn_device_setting_bean");
    }
}
