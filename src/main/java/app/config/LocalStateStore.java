/*
 * Keeps the app's local flags, counters, ids, device addresses and two lists as named entries in
 * one key-value store section, with a pair of static getters and one static setter for each entry.
 * Every call goes through the KeyValueStore singleton and passes the section name SP last, so all
 * entries share one section. Each key is a fixed prefix plus a field name. An entry's getters and
 * setter must agree on both the key string and the type class, or reads miss what was written.
 * Getters cast the store's Object result to the declared type: the no-argument form passes a null
 * default, and the other form passes the caller's value.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.DeviceManageBean;

import java.util.List;

/**
 * 本地状态与配置（写入 lkn_local_bean）
 */
public class LocalStateStore {
    /**
     * Section name passed as the last argument to every get and put below; renaming it sends all
     * reads and writes to whatever section the new name selects.
     */
    private static final String SP = "lkn_local_bean";

    /**
     * Passes null as the default and unboxes the Object result with a boolean cast; if the store
     * returns null here, the cast throws NullPointerException rather than yielding false.
     */
    public static boolean getIsEfm60E() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isEfm60E", boolean.class, null, SP);
    }

    /**
     * The caller's def is autoboxed to Boolean and passed as the fallback; for example
     * getIsEfm60E(false) returns false whenever the store hands that fallback back, so no null
     * reaches the cast.
     */
    public static boolean getIsEfm60E(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isEfm60E", boolean.class, def, SP);
    }

    /**
     * Key suffix isGravidTips pairs with setIsGravidTips; both pass boolean.class, and the boolean
     * cast needs the store to return a Boolean or it throws ClassCastException.
     */
    public static boolean getIsGravidTips() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isGravidTips", boolean.class, null, SP);
    }

    /**
     * Same key as the no-argument form; only the default differs.
     */
    public static boolean getIsGravidTips(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isGravidTips", boolean.class, def, SP);
    }

    /**
     * A long cast on an Object is a cast to Long followed by unboxing, so a stored Integer would
     * fail with ClassCastException even for a small value such as 5; long.class matches what
     * setRecommendDate passes.
     */
    public static long getRecommendDate() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_recommendDate", long.class, null, SP);
    }

    /**
     * For example getRecommendDate(0L) boxes 0L into a Long fallback; when the store returns that
     * fallback, the cast yields 0.
     */
    public static long getRecommendDate(long def) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_recommendDate", long.class, def, SP);
    }

    /**
     * Reads the flag written by setIsHeartMonitorUploadTip under the identical key; the null
     * default carries the same unboxing risk as every no-argument primitive getter here.
     */
    public static boolean getIsHeartMonitorUploadTip() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHeartMonitorUploadTip", boolean.class, null, SP);
    }

    /**
     * Supply def when the entry may never have been written, so the store has a non-null fallback
     * to return.
     */
    public static boolean getIsHeartMonitorUploadTip(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHeartMonitorUploadTip", boolean.class, def, SP);
    }

    /**
     * Key suffix is record; getRecord and setRecord must stay on the same string.
     */
    public static boolean getRecord() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_record", boolean.class, null, SP);
    }

    public static boolean getRecord(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_record", boolean.class, def, SP);
    }

    /**
     * Paired with setIsHideHot; both sides pass boolean.class.
     */
    public static boolean getIsHideHot() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideHot", boolean.class, null, SP);
    }

    public static boolean getIsHideHot(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideHot", boolean.class, def, SP);
    }

    /**
     * The float cast requires a Float result; a Double from the store would throw
     * ClassCastException, so float.class here must match what setScaledSize passes.
     */
    public static float getScaledSize() {
        return (float) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_scaledSize", float.class, null, SP);
    }

    /**
     * For example getScaledSize(1.0f) passes a boxed Float 1.0 as the fallback, so the cast
     * returns 1.0 whenever that fallback is used.
     */
    public static float getScaledSize(float def) {
        return (float) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_scaledSize", float.class, def, SP);
    }

    /**
     * Paired with setIsHideJaundiceDepositNotTip under the same suffix.
     */
    public static boolean getIsHideJaundiceDepositNotTip() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideJaundiceDepositNotTip", boolean.class, null, SP);
    }

    public static boolean getIsHideJaundiceDepositNotTip(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideJaundiceDepositNotTip", boolean.class, def, SP);
    }

    /**
     * A String cast accepts null, so this no-argument form can return null instead of throwing;
     * callers must check before calling methods on the result.
     */
    public static String getSearchArticles() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_searchArticles", String.class, null, SP);
    }

    /**
     * Pass a non-null def so the fallback value needs no null check.
     */
    public static String getSearchArticles(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_searchArticles", String.class, def, SP);
    }

    /**
     * Paired with setIsHideJaundiceServiceNotTip; this key differs from the deposit flag's only in
     * the middle word, so copying one accessor to make another must change that word.
     */
    public static boolean getIsHideJaundiceServiceNotTip() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideJaundiceServiceNotTip", boolean.class, null, SP);
    }

    public static boolean getIsHideJaundiceServiceNotTip(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideJaundiceServiceNotTip", boolean.class, def, SP);
    }

    /**
     * Read like any other long entry, under the serialVersionUID suffix with long.class; the same
     * Long-only cast rule applies as in getRecommendDate.
     */
    public static long getSerialVersionUID() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_serialVersionUID", long.class, null, SP);
    }

    public static long getSerialVersionUID(long def) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_serialVersionUID", long.class, def, SP);
    }

    /**
     * Paired with setIsMonitorServiceTips.
     */
    public static boolean getIsMonitorServiceTips() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMonitorServiceTips", boolean.class, null, SP);
    }

    public static boolean getIsMonitorServiceTips(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMonitorServiceTips", boolean.class, def, SP);
    }

    /**
     * The int cast needs an Integer from the store; a Long holding 3 would still throw
     * ClassCastException, so int.class here and in setThermometerDT must match.
     */
    public static int getThermometerDT() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_thermometerDT", int.class, null, SP);
    }

    /**
     * For example getThermometerDT(0) boxes 0 as the fallback and returns 0 if the store uses it.
     */
    public static int getThermometerDT(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_thermometerDT", int.class, def, SP);
    }

    /**
     * Paired with setIsMultiServiceTip.
     */
    public static boolean getIsMultiServiceTip() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMultiServiceTip", boolean.class, null, SP);
    }

    public static boolean getIsMultiServiceTip(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMultiServiceTip", boolean.class, def, SP);
    }

    /**
     * Returns whatever String setThermometerLastDeviceAddress stored; a null result passes through
     * the cast, so callers must test for null before using it as an address.
     */
    public static String getThermometerLastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_thermometerLastDeviceAddress", String.class, null, SP);
    }

    public static String getThermometerLastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_thermometerLastDeviceAddress", String.class, def, SP);
    }

    /**
     * Paired with setIsNotTipDoctorReply.
     */
    public static boolean getIsNotTipDoctorReply() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipDoctorReply", boolean.class, null, SP);
    }

    public static boolean getIsNotTipDoctorReply(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipDoctorReply", boolean.class, def, SP);
    }

    /**
     * Read as int with int.class, matching setThermometerUnit; callers give each number its
     * meaning, and nothing here maps it.
     */
    public static int getThermometerUnit() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_thermometerUnit", int.class, null, SP);
    }

    public static int getThermometerUnit(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_thermometerUnit", int.class, def, SP);
    }

    /**
     * Paired with setIsNotTipSwitchService.
     */
    public static boolean getIsNotTipSwitchService() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipSwitchService", boolean.class, null, SP);
    }

    public static boolean getIsNotTipSwitchService(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipSwitchService", boolean.class, def, SP);
    }

    /**
     * An int counter read with int.class; the store must return an Integer for the cast to
     * succeed.
     */
    public static int getUmengMsgNumb() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_umengMsgNumb", int.class, null, SP);
    }

    /**
     * Passing 0 as def gives a count of 0 whenever the store returns that fallback.
     */
    public static int getUmengMsgNumb(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_umengMsgNumb", int.class, def, SP);
    }

    /**
     * Paired with setIsPermission.
     */
    public static boolean getIsPermission() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isPermission", boolean.class, null, SP);
    }

    public static boolean getIsPermission(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isPermission", boolean.class, def, SP);
    }

    /**
     * Can return null for the same reason as getSearchArticles.
     */
    public static String getUrinalysisLastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_urinalysisLastDeviceAddress", String.class, null, SP);
    }

    public static String getUrinalysisLastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_urinalysisLastDeviceAddress", String.class, def, SP);
    }

    /**
     * Paired with setIsServiceReviewsTip.
     */
    public static boolean getIsServiceReviewsTip() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isServiceReviewsTip", boolean.class, null, SP);
    }

    public static boolean getIsServiceReviewsTip(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isServiceReviewsTip", boolean.class, def, SP);
    }

    /**
     * Read as int with int.class, matching setUseMode.
     */
    public static int getUseMode() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_useMode", int.class, null, SP);
    }

    public static int getUseMode(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_useMode", int.class, def, SP);
    }

    /**
     * Paired with setIsUrinalysisTips.
     */
    public static boolean getIsUrinalysisTips() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isUrinalysisTips", boolean.class, null, SP);
    }

    public static boolean getIsUrinalysisTips(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isUrinalysisTips", boolean.class, def, SP);
    }

    /**
     * Passes null instead of a type class and casts the result to a raw List returned as
     * List<CategoryBean>. Nothing checks the element type here, so a list of other objects fails
     * only later, with ClassCastException, where an element is read as CategoryBean.
     */
    public static List<CategoryBean> getUserCategoryList() {
        return (List) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_userCategoryList", null, null, SP);
    }

    /**
     * Same null type argument as the no-argument form; a null def gives a null result whenever the
     * store falls back to it.
     */
    public static List<CategoryBean> getUserCategoryList(List<CategoryBean> def) {
        return (List) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_userCategoryList", null, def, SP);
    }

    /**
     * Read as int with int.class, matching setAreaCode.
     */
    public static int getAreaCode() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_areaCode", int.class, null, SP);
    }

    public static int getAreaCode(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_areaCode", int.class, def, SP);
    }

    /**
     * Can return null; paired with setJaundiceLastDeviceAddress.
     */
    public static String getJaundiceLastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_jaundiceLastDeviceAddress", String.class, null, SP);
    }

    public static String getJaundiceLastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_jaundiceLastDeviceAddress", String.class, def, SP);
    }

    /**
     * Returns the single String stored by setDeviceDisablePrefixes; nothing here splits it into
     * separate prefixes.
     */
    public static String getDeviceDisablePrefixes() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_deviceDisablePrefixes", String.class, null, SP);
    }

    public static String getDeviceDisablePrefixes(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_deviceDisablePrefixes", String.class, def, SP);
    }

    /**
     * Paired with setLanguage; the no-argument form can return null.
     */
    public static String getLanguage() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_language", String.class, null, SP);
    }

    public static String getLanguage(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_language", String.class, def, SP);
    }

    /**
     * Paired with setDeviceLock; a null from the store makes the boolean cast throw.
     */
    public static boolean getDeviceLock() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_deviceLock", boolean.class, null, SP);
    }

    public static boolean getDeviceLock(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_deviceLock", boolean.class, def, SP);
    }

    /**
     * An int id read with int.class. The no-argument form throws NullPointerException if the store
     * returns null, so use getLastBabyId(def) when no id may be saved yet.
     */
    public static int getLastBabyId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lastBabyId", int.class, null, SP);
    }

    public static int getLastBabyId(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lastBabyId", int.class, def, SP);
    }

    /**
     * Like getUserCategoryList, this uses a null type class and an unchecked cast, here to
     * List<DeviceManageBean>.
     */
    public static List<DeviceManageBean> getDeviceManage() {
        return (List) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_deviceManage", null, null, SP);
    }

    public static List<DeviceManageBean> getDeviceManage(List<DeviceManageBean> def) {
        return (List) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_deviceManage", null, def, SP);
    }

    /**
     * Paired with setLastFamilyMemberId under the same key.
     */
    public static int getLastFamilyMemberId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lastFamilyMemberId", int.class, null, SP);
    }

    public static int getLastFamilyMemberId(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lastFamilyMemberId", int.class, def, SP);
    }

    /**
     * Paired with setDrainageSwitch.
     */
    public static boolean getDrainageSwitch() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_drainageSwitch", boolean.class, null, SP);
    }

    public static boolean getDrainageSwitch(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_drainageSwitch", boolean.class, def, SP);
    }

    /**
     * Paired with setLightTherapyLastDeviceAddress; can return null.
     */
    public static String getLightTherapyLastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lightTherapyLastDeviceAddress", String.class, null, SP);
    }

    public static String getLightTherapyLastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lightTherapyLastDeviceAddress", String.class, def, SP);
    }

    /**
     * Paired with setIsAgreement.
     */
    public static boolean getIsAgreement() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isAgreement", boolean.class, null, SP);
    }

    public static boolean getIsAgreement(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isAgreement", boolean.class, def, SP);
    }

    /**
     * Paired with setFetalLastDeviceAddress; can return null.
     */
    public static String getFetalLastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_fetalLastDeviceAddress", String.class, null, SP);
    }

    public static String getFetalLastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_fetalLastDeviceAddress", String.class, def, SP);
    }

    /**
     * Paired with setIsCaringMode.
     */
    public static boolean getIsCaringMode() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isCaringMode", boolean.class, null, SP);
    }

    public static boolean getIsCaringMode(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isCaringMode", boolean.class, def, SP);
    }

    /**
     * Read as int with int.class, matching setLoginChoiceState.
     */
    public static int getLoginChoiceState() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginChoiceState", int.class, null, SP);
    }

    public static int getLoginChoiceState(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginChoiceState", int.class, def, SP);
    }

    /**
     * Uses a separate key from loginChoiceState; both are ints, so swapping their keys by mistake
     * would fail neither at compile time nor at the cast.
     */
    public static int getLoginType() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginType", int.class, null, SP);
    }

    public static int getLoginType(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginType", int.class, def, SP);
    }

    /**
     * Paired with setIsDangerOff.
     */
    public static boolean getIsDangerOff() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isDangerOff", boolean.class, null, SP);
    }

    public static boolean getIsDangerOff(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isDangerOff", boolean.class, def, SP);
    }

    /**
     * Paired with setIsDoubleFetalTips.
     */
    public static boolean getIsDoubleFetalTips() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isDoubleFetalTips", boolean.class, null, SP);
    }

    public static boolean getIsDoubleFetalTips(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isDoubleFetalTips", boolean.class, def, SP);
    }

    /**
     * Read as int, matching setFetalMonitorId.
     */
    public static int getFetalMonitorId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_fetalMonitorId", int.class, null, SP);
    }

    public static int getFetalMonitorId(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_fetalMonitorId", int.class, def, SP);
    }

    /**
     * Paired with setGuide.
     */
    public static boolean getGuide() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_guide", boolean.class, null, SP);
    }

    public static boolean getGuide(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_guide", boolean.class, def, SP);
    }

    /**
     * Paired with setLp3LastDeviceAddress; can return null.
     */
    public static String getLp3LastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lp3LastDeviceAddress", String.class, null, SP);
    }

    public static String getLp3LastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_lp3LastDeviceAddress", String.class, def, SP);
    }

    /**
     * Paired with setHeartLastDeviceAddress; can return null.
     */
    public static String getHeartLastDeviceAddress() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_heartLastDeviceAddress", String.class, null, SP);
    }

    public static String getHeartLastDeviceAddress(String def) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_heartLastDeviceAddress", String.class, def, SP);
    }

    /**
     * Read as int, matching setMonitorType.
     */
    public static int getMonitorType() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_monitorType", int.class, null, SP);
    }

    public static int getMonitorType(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_monitorType", int.class, def, SP);
    }

    /**
     * One of three flags with suffixes offAlarmSwitch1 to offAlarmSwitch3; each has its own key,
     * so they are read and written independently.
     */
    public static boolean getOffAlarmSwitch1() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch1", boolean.class, null, SP);
    }

    public static boolean getOffAlarmSwitch1(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch1", boolean.class, def, SP);
    }

    public static boolean getOffAlarmSwitch2() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch2", boolean.class, null, SP);
    }

    public static boolean getOffAlarmSwitch2(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch2", boolean.class, def, SP);
    }

    public static boolean getOffAlarmSwitch3() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch3", boolean.class, null, SP);
    }

    public static boolean getOffAlarmSwitch3(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch3", boolean.class, def, SP);
    }

    /**
     * Read as int, matching setPaperCode.
     */
    public static int getPaperCode() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_paperCode", int.class, null, SP);
    }

    public static int getPaperCode(int def) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_paperCode", int.class, def, SP);
    }

    /**
     * Paired with setPrivacy; the getters end here and the setters follow.
     */
    public static boolean getPrivacy() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_privacy", boolean.class, null, SP);
    }

    public static boolean getPrivacy(boolean def) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_privacy", boolean.class, def, SP);
    }

    /**
     * Autoboxes value to Boolean and passes boolean.class so the entry matches what getIsEfm60E
     * asks for; the key must stay identical to the getter's.
     */
    public static void setIsEfm60E(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isEfm60E", value, boolean.class, SP);
    }

    /**
     * Paired with getIsGravidTips under the same key.
     */
    public static void setIsGravidTips(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isGravidTips", value, boolean.class, SP);
    }

    /**
     * Autoboxes to Long; passing long.class keeps the type in line with the Long-only cast in
     * getRecommendDate.
     */
    public static void setRecommendDate(long value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_recommendDate", value, long.class, SP);
    }

    /**
     * Paired with getIsHeartMonitorUploadTip.
     */
    public static void setIsHeartMonitorUploadTip(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isHeartMonitorUploadTip", value, boolean.class, SP);
    }

    /**
     * Paired with getRecord.
     */
    public static void setRecord(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_record", value, boolean.class, SP);
    }

    /**
     * Paired with getIsHideHot.
     */
    public static void setIsHideHot(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isHideHot", value, boolean.class, SP);
    }

    /**
     * Autoboxes to Float with float.class; a double argument here would not compile, which keeps
     * the stored type in line with the getter's float cast.
     */
    public static void setScaledSize(float value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_scaledSize", value, float.class, SP);
    }

    public static void setIsHideJaundiceDepositNotTip(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isHideJaundiceDepositNotTip", value, boolean.class, SP);
    }

    /**
     * Accepts null as value; KeyValueStore decides what a null String does to the entry.
     */
    public static void setSearchArticles(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_searchArticles", value, String.class, SP);
    }

    /**
     * Paired with getIsHideJaundiceServiceNotTip; keep the middle word distinct from the deposit
     * flag's.
     */
    public static void setIsHideJaundiceServiceNotTip(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isHideJaundiceServiceNotTip", value, boolean.class, SP);
    }

    /**
     * Writes the serialVersionUID entry with long.class.
     */
    public static void setSerialVersionUID(long value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_serialVersionUID", value, long.class, SP);
    }

    /**
     * Paired with getIsMonitorServiceTips.
     */
    public static void setIsMonitorServiceTips(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isMonitorServiceTips", value, boolean.class, SP);
    }

    /**
     * Autoboxes to Integer with int.class, matching getThermometerDT.
     */
    public static void setThermometerDT(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_thermometerDT", value, int.class, SP);
    }

    /**
     * Paired with getIsMultiServiceTip.
     */
    public static void setIsMultiServiceTip(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isMultiServiceTip", value, boolean.class, SP);
    }

    /**
     * Stores the address string as given; nothing here checks its format.
     */
    public static void setThermometerLastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_thermometerLastDeviceAddress", value, String.class, SP);
    }

    /**
     * Paired with getIsNotTipDoctorReply.
     */
    public static void setIsNotTipDoctorReply(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipDoctorReply", value, boolean.class, SP);
    }

    /**
     * There is no range check here; any int is written as given.
     */
    public static void setThermometerUnit(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_thermometerUnit", value, int.class, SP);
    }

    /**
     * Paired with getIsNotTipSwitchService.
     */
    public static void setIsNotTipSwitchService(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipSwitchService", value, boolean.class, SP);
    }

    /**
     * Nothing is incremented here; callers pass the full new value, and any int, including a
     * negative one, is written.
     */
    public static void setUmengMsgNumb(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_umengMsgNumb", value, int.class, SP);
    }

    /**
     * Paired with getIsPermission.
     */
    public static void setIsPermission(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isPermission", value, boolean.class, SP);
    }

    /**
     * Paired with getUrinalysisLastDeviceAddress; no format check.
     */
    public static void setUrinalysisLastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_urinalysisLastDeviceAddress", value, String.class, SP);
    }

    /**
     * Paired with getIsServiceReviewsTip.
     */
    public static void setIsServiceReviewsTip(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isServiceReviewsTip", value, boolean.class, SP);
    }

    /**
     * Writes any int; no allowed-mode check happens here.
     */
    public static void setUseMode(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_useMode", value, int.class, SP);
    }

    /**
     * Paired with getIsUrinalysisTips.
     */
    public static void setIsUrinalysisTips(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isUrinalysisTips", value, boolean.class, SP);
    }

    /**
     * Passes null as the type class, as getUserCategoryList does, and hands the list object to put
     * as it is.
     */
    public static void setUserCategoryList(List<CategoryBean> value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_userCategoryList", value, null, SP);
    }

    /**
     * Written with int.class, matching getAreaCode.
     */
    public static void setAreaCode(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_areaCode", value, int.class, SP);
    }

    /**
     * Paired with getJaundiceLastDeviceAddress.
     */
    public static void setJaundiceLastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_jaundiceLastDeviceAddress", value, String.class, SP);
    }

    /**
     * Writes the whole prefixes string as one entry; there is no per-prefix add or remove.
     */
    public static void setDeviceDisablePrefixes(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_deviceDisablePrefixes", value, String.class, SP);
    }

    /**
     * Paired with getLanguage under the same key.
     */
    public static void setLanguage(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_language", value, String.class, SP);
    }

    /**
     * Paired with getDeviceLock.
     */
    public static void setDeviceLock(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_deviceLock", value, boolean.class, SP);
    }

    /**
     * Writes the id with int.class, matching getLastBabyId.
     */
    public static void setLastBabyId(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_lastBabyId", value, int.class, SP);
    }

    /**
     * Uses a null type class, matching getDeviceManage; beyond the compile-time generic, nothing
     * checks that the elements are DeviceManageBean.
     */
    public static void setDeviceManage(List<DeviceManageBean> value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_deviceManage", value, null, SP);
    }

    /**
     * Written with int.class, matching getLastFamilyMemberId.
     */
    public static void setLastFamilyMemberId(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_lastFamilyMemberId", value, int.class, SP);
    }

    /**
     * Paired with getDrainageSwitch.
     */
    public static void setDrainageSwitch(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_drainageSwitch", value, boolean.class, SP);
    }

    /**
     * Paired with getLightTherapyLastDeviceAddress.
     */
    public static void setLightTherapyLastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_lightTherapyLastDeviceAddress", value, String.class, SP);
    }

    /**
     * Paired with getIsAgreement.
     */
    public static void setIsAgreement(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isAgreement", value, boolean.class, SP);
    }

    /**
     * Paired with getFetalLastDeviceAddress.
     */
    public static void setFetalLastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_fetalLastDeviceAddress", value, String.class, SP);
    }

    /**
     * Paired with getIsCaringMode.
     */
    public static void setIsCaringMode(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isCaringMode", value, boolean.class, SP);
    }

    /**
     * Written with int.class, matching getLoginChoiceState.
     */
    public static void setLoginChoiceState(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_loginChoiceState", value, int.class, SP);
    }

    /**
     * Uses a distinct key from setLoginChoiceState, though both take an int.
     */
    public static void setLoginType(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_loginType", value, int.class, SP);
    }

    /**
     * Paired with getIsDangerOff.
     */
    public static void setIsDangerOff(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isDangerOff", value, boolean.class, SP);
    }

    /**
     * Paired with getIsDoubleFetalTips.
     */
    public static void setIsDoubleFetalTips(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isDoubleFetalTips", value, boolean.class, SP);
    }

    /**
     * Written with int.class, matching getFetalMonitorId.
     */
    public static void setFetalMonitorId(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_fetalMonitorId", value, int.class, SP);
    }

    /**
     * Paired with getGuide.
     */
    public static void setGuide(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_guide", value, boolean.class, SP);
    }

    /**
     * Paired with getLp3LastDeviceAddress.
     */
    public static void setLp3LastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_lp3LastDeviceAddress", value, String.class, SP);
    }

    /**
     * Paired with getHeartLastDeviceAddress.
     */
    public static void setHeartLastDeviceAddress(String value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_heartLastDeviceAddress", value, String.class, SP);
    }

    /**
     * Written with int.class, matching getMonitorType.
     */
    public static void setMonitorType(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_monitorType", value, int.class, SP);
    }

    /**
     * Each alarm switch setter writes only its own numbered key and does not touch the other two.
     */
    public static void setOffAlarmSwitch1(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch1", value, boolean.class, SP);
    }

    /**
     * Second of the three alarm switch keys.
     */
    public static void setOffAlarmSwitch2(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch2", value, boolean.class, SP);
    }

    /**
     * Third of the three alarm switch keys.
     */
    public static void setOffAlarmSwitch3(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_offAlarmSwitch3", value, boolean.class, SP);
    }

    /**
     * Written with int.class, matching getPaperCode.
     */
    public static void setPaperCode(int value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_paperCode", value, int.class, SP);
    }

    /**
     * Paired with getPrivacy under the same key and boolean.class.
     */
    public static void setPrivacy(boolean value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_privacy", value, boolean.class, SP);
    }

}
