/*
 * Static accessors map single user fields onto the shared KeyValueStore singleton, so all state
 * lives in the store and every caller sees whatever any accessor last wrote. Fields come in
 * triples: a setter that puts the value under a literal key together with a Class, a getter that
 * reads that key passing null as the default, and an overload that passes a caller-given default
 * instead. Getters cast the returned Object to the declared type, so the Class used on write and
 * on read must agree. The three methods for one key are scattered through the class, so renaming a
 * key means editing three separate string literals by hand.
 */
package app.config;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.CenterInfoBean;
import com.valmelia.library.model.model.bean.CreateUserStateBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.UserOrderStateBean;

import beancacheholder.KeyValueStore;

import java.util.List;

/**
 * Reads and writes the single fields of the current user's info in the key-value store,
 * each under the key "UserInfoBean class name + '_' + field name".
 */
public class UserInfoStore {

    /**
     * Reads the key that setDoctorId writes. The (int) cast unboxes the store's result, so it must
     * be a non-null Integer: a null throws NullPointerException and a different boxed type, such
     * as Long, throws ClassCastException.
     */
    public static int getDoctorId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorId", int.class, null, "");
    }
    /**
     * Same int read as getDoctorId, under the personnelType key; setPersonnelType is the only
     * writer of that key in this class.
     */
    public static int getPersonnelType() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_personnelType", int.class, null, "");
    }
    /**
     * Tags the flag with boolean.class, the same Class that both getHasExistence overloads request
     * when reading it back.
     */
    public static void setHasExistence(boolean hasExistence) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hasExistence", hasExistence, boolean.class, "");
    }
    /**
     * Differs from getDoctorId() only in passing defaultDoctorId to the store instead of null. The
     * key and int.class are the same, so both overloads read what setDoctorId put.
     */
    public static int getDoctorId(int defaultDoctorId) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorId", int.class, defaultDoctorId, "");
    }
    /**
     * For example, after setPersonnelType(2) this overload and the no-argument one read the same
     * key; the caller's value goes to the store as its default argument.
     */
    public static int getPersonnelType(int defaultPersonnelType) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_personnelType", int.class, defaultPersonnelType, "");
    }
    /**
     * Writes the VIP flag. getHasVipState reads it back through a (boolean) cast, which needs a
     * Boolean in the store.
     */
    public static void setHasVipState(boolean hasVipState) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hasVipState", hasVipState, boolean.class, "");
    }
    /**
     * String getters need no unboxing, so a null from the store reaches the caller unchanged and
     * must be checked before use.
     */
    public static String getDoctorName() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorName", String.class, null, "");
    }
    /**
     * Reads the text stored by setPhone; nothing in this class checks or formats it.
     */
    public static String getPhone() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_phone", String.class, null, "");
    }
    /**
     * Puts the height with double.class. A value such as 165.5 is read back by getHeight through a
     * (double) cast, which only succeeds if the store returns a Double.
     */
    public static void setHeight(double height) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_height", height, double.class, "");
    }
    /**
     * Passes defaultDoctorName where getDoctorName() passes null; calling this with null makes the
     * two calls identical.
     */
    public static String getDoctorName(String defaultDoctorName) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorName", String.class, defaultDoctorName, "");
    }
    /**
     * A null from the store casts to String without error, so this overload never fails on a
     * missing value at the cast itself.
     */
    public static String getPhone(String defaultPhone) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_phone", String.class, defaultPhone, "");
    }
    /**
     * The hospital id, HospitalInfoBean and hospital name sit under three separate keys, and
     * nothing here keeps them consistent with each other.
     */
    public static void setHospitalId(int hospitalId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hospitalId", hospitalId, int.class, "");
    }
    /**
     * The (long) cast requires a Long. A stored Integer would throw ClassCastException even though
     * its number would fit in a long.
     */
    public static long getDueDate() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dueDate", long.class, null, "");
    }
    /**
     * Int read of the key written by setPregnantDateNumb; as with the other primitive getters, a
     * null result cannot be unboxed.
     */
    public static int getPregnantDateNumb() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantDateNumb", int.class, null, "");
    }
    /**
     * Stores the whole bean under one key, tagged HospitalInfoBean.class so getHospitalInfo can
     * request the same type. How the bean is kept is up to KeyValueStore.
     */
    public static void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hospitalInfo", hospitalInfo, HospitalInfoBean.class, "");
    }
    /**
     * Same key and long.class as getDueDate(), with defaultDueDate in place of null.
     */
    public static long getDueDate(long defaultDueDate) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dueDate", long.class, defaultDueDate, "");
    }
    /**
     * Reads the pregnantDateNumb key with the caller's int as the store's default argument.
     */
    public static int getPregnantDateNumb(int defaultPregnantDateNumb) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantDateNumb", int.class, defaultPregnantDateNumb, "");
    }
    /**
     * Written independently of setHospitalId and setHospitalInfo, so the stored name can disagree
     * with the other hospital keys.
     */
    public static void setHospitalName(String hospitalName) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hospitalName", hospitalName, String.class, "");
    }
    /**
     * dutyDoctorCategory and category are different keys, each with its own setter.
     */
    public static int getDutyDoctorCategory() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dutyDoctorCategory", int.class, null, "");
    }
    /**
     * pregnantNumber is a separate key from pregnantDateNumb and childbirthNumber; a write to one
     * leaves the others unchanged.
     */
    public static int getPregnantNumber() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantNumber", int.class, null, "");
    }
    /**
     * The id key is separate from userId, so setId has no effect on what getUserId returns.
     */
    public static void setId(int id) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_id", id, int.class, "");
    }
    /**
     * Overload of getDutyDoctorCategory that hands the caller's default to the store.
     */
    public static int getDutyDoctorCategory(int defaultDutyDoctorCategory) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dutyDoctorCategory", int.class, defaultDutyDoctorCategory, "");
    }
    /**
     * Reads the same key as getPregnantNumber(), passing defaultPregnantNumber instead of null.
     */
    public static int getPregnantNumber(int defaultPregnantNumber) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantNumber", int.class, defaultPregnantNumber, "");
    }
    /**
     * Stores the text as given, with String.class; getIdcard reads it back under the same key.
     */
    public static void setIdcard(String idcard) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_idcard", idcard, String.class, "");
    }
    /**
     * Returns null without error if the store yields null, unlike the primitive getters.
     */
    public static String getEmail() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_email", String.class, null, "");
    }
    /**
     * Int read of pushNotifyState; the cast needs a non-null Integer.
     */
    public static int getPushNotifyState() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pushNotifyState", int.class, null, "");
    }
    /**
     * Written with String.class, matching what both getInpatientNo overloads request.
     */
    public static void setInpatientNo(String inpatientNo) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_inpatientNo", inpatientNo, String.class, "");
    }
    /**
     * Passes defaultEmail where getEmail() passes null.
     */
    public static String getEmail(String defaultEmail) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_email", String.class, defaultEmail, "");
    }
    /**
     * Overload of getPushNotifyState that supplies the store's default argument.
     */
    public static int getPushNotifyState(int defaultPushNotifyState) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pushNotifyState", int.class, defaultPushNotifyState, "");
    }
    /**
     * Stores the intro text under its own key; getIntro and getIntro(String) read it.
     */
    public static void setIntro(String intro) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_intro", intro, String.class, "");
    }
    /**
     * expectTime, dueDate and createDueDate are three separate long keys, each with its own
     * setter.
     */
    public static long getExpectTime() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_expectTime", long.class, null, "");
    }
    /**
     * realName, name and nickName are distinct keys; writing one leaves the other two as they
     * were.
     */
    public static String getRealName() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_realName", String.class, null, "");
    }
    /**
     * Writes with boolean.class; the (boolean) cast in getIsChoice depends on a Boolean coming
     * back.
     */
    public static void setIsChoice(boolean isChoice) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_isChoice", isChoice, boolean.class, "");
    }
    /**
     * Same key and long.class as getExpectTime(), with the caller's default in place of null.
     */
    public static long getExpectTime(long defaultExpectTime) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_expectTime", long.class, defaultExpectTime, "");
    }
    /**
     * Overload of getRealName that gives the store a default instead of null.
     */
    public static String getRealName(String defaultRealName) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_realName", String.class, defaultRealName, "");
    }
    /**
     * Flag read back by both getMonitorState overloads under the same literal key.
     */
    public static void setMonitorState(boolean monitorState) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_monitorState", monitorState, boolean.class, "");
    }
    /**
     * Int read of fetalQuantity; the unboxing cast fails on a null result.
     */
    public static int getFetalQuantity() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_fetalQuantity", int.class, null, "");
    }
    /**
     * Reads a stored long that merely uses the name serialVersionUID as its key. A static method
     * of this name has no effect on Java serialization of this class.
     */
    public static long getSerialVersionUID() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serialVersionUID", long.class, null, "");
    }
    /**
     * Writes the name key, which is not the realName or nickName key.
     */
    public static void setName(String name) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_name", name, String.class, "");
    }
    /**
     * Supplies defaultFetalQuantity to the store where the no-argument getter supplies null.
     */
    public static int getFetalQuantity(int defaultFetalQuantity) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_fetalQuantity", int.class, defaultFetalQuantity, "");
    }
    /**
     * Same key as getSerialVersionUID(), with the caller's long as the default argument.
     */
    public static long getSerialVersionUID(long defaultSerialVersionUID) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serialVersionUID", long.class, defaultSerialVersionUID, "");
    }
    /**
     * Stores the nickname with String.class under its own key.
     */
    public static void setNickName(String nickName) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_nickName", nickName, String.class, "");
    }
    /**
     * Gender is stored as a plain int, and this class gives its values no meaning.
     */
    public static int getGender() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gender", int.class, null, "");
    }
    /**
     * Int read of serviceState, written only by setServiceState in this class.
     */
    public static int getServiceState() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serviceState", int.class, null, "");
    }
    /**
     * Stores openId; the separate unionId key is written by setUnionId.
     */
    public static void setOpenId(String openId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_openId", openId, String.class, "");
    }
    /**
     * Overload of getGender that passes the caller's default to the store.
     */
    public static int getGender(int defaultGender) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gender", int.class, defaultGender, "");
    }
    /**
     * Same key as getServiceState(), passing defaultServiceState instead of null.
     */
    public static int getServiceState(int defaultServiceState) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serviceState", int.class, defaultServiceState, "");
    }
    /**
     * Outpatient and inpatient numbers use separate keys and setters.
     */
    public static void setOutpatientNo(String outpatientNo) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_outpatientNo", outpatientNo, String.class, "");
    }
    /**
     * Gestational week is kept as a String, not a number, so it comes back as setGestationalWeek
     * stored it, with no parsing.
     */
    public static String getGestationalWeek() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gestationalWeek", String.class, null, "");
    }
    /**
     * Reads the title text written by setTitle.
     */
    public static String getTitle() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_title", String.class, null, "");
    }
    /**
     * Int write read by both getPartnersId overloads near the end of the class.
     */
    public static void setPartnersId(int partnersId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_partnersId", partnersId, int.class, "");
    }
    /**
     * Passes defaultGestationalWeek as the store's default argument.
     */
    public static String getGestationalWeek(String defaultGestationalWeek) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gestationalWeek", String.class, defaultGestationalWeek, "");
    }
    /**
     * Overload of getTitle with a caller-supplied default.
     */
    public static String getTitle(String defaultTitle) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_title", String.class, defaultTitle, "");
    }
    /**
     * Writer for the key read by both getPersonnelType overloads near the top of the class.
     */
    public static void setPersonnelType(int personnelType) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_personnelType", personnelType, int.class, "");
    }
    /**
     * The (boolean) cast unboxes the store's result, so a null throws NullPointerException here.
     */
    public static boolean getHasExistence() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasExistence", boolean.class, null, "");
    }
    /**
     * Reads unionId, the key setUnionId writes.
     */
    public static String getUnionId() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_unionId", String.class, null, "");
    }
    /**
     * Writes the key read by both getPhone overloads.
     */
    public static void setPhone(String phone) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_phone", phone, String.class, "");
    }
    /**
     * Same key and boolean.class as getHasExistence(), with the caller's flag as the default
     * argument.
     */
    public static boolean getHasExistence(boolean defaultHasExistence) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasExistence", boolean.class, defaultHasExistence, "");
    }
    /**
     * Overload of getUnionId passing defaultUnionId instead of null.
     */
    public static String getUnionId(String defaultUnionId) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_unionId", String.class, defaultUnionId, "");
    }
    /**
     * Writer for the pregnantDateNumb key read by the two getters above.
     */
    public static void setPregnantDateNumb(int pregnantDateNumb) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_pregnantDateNumb", pregnantDateNumb, int.class, "");
    }
    /**
     * Boolean read of the VIP flag written by setHasVipState; it needs a non-null Boolean from the
     * store.
     */
    public static boolean getHasVipState() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasVipState", boolean.class, null, "");
    }
    /**
     * userId is separate from id; setUserId is its only writer here.
     */
    public static int getUserId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userId", int.class, null, "");
    }
    /**
     * Int write under pregnantNumber, read back by getPregnantNumber.
     */
    public static void setPregnantNumber(int pregnantNumber) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_pregnantNumber", pregnantNumber, int.class, "");
    }
    /**
     * Same key as getHasVipState(), passing defaultHasVipState.
     */
    public static boolean getHasVipState(boolean defaultHasVipState) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasVipState", boolean.class, defaultHasVipState, "");
    }
    /**
     * Overload of getUserId that gives the store a default instead of null.
     */
    public static int getUserId(int defaultUserId) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userId", int.class, defaultUserId, "");
    }
    /**
     * Stores the notify state with int.class, the type both getters request.
     */
    public static void setPushNotifyState(int pushNotifyState) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_pushNotifyState", pushNotifyState, int.class, "");
    }
    /**
     * The (double) cast needs a Double. An Integer stored under this key would throw
     * ClassCastException rather than widen.
     */
    public static double getHeight() {
        return (double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_height", double.class, null, "");
    }
    /**
     * Object getters like this return null without error, unlike the primitive ones, and the cast
     * fails only when a non-UserOrderStateBean object is stored.
     */
    public static UserOrderStateBean getUserOrderState() {
        return (UserOrderStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userOrderState", UserOrderStateBean.class, null, "");
    }
    /**
     * Writes the realName key read by both getRealName overloads.
     */
    public static void setRealName(String realName) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_realName", realName, String.class, "");
    }
    /**
     * Same key as getHeight(), with the caller's double as the default argument.
     */
    public static double getHeight(double defaultHeight) {
        return (double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_height", double.class, defaultHeight, "");
    }
    /**
     * Passes the caller's bean as the store's default in place of null.
     */
    public static UserOrderStateBean getUserOrderState(UserOrderStateBean defaultUserOrderState) {
        return (UserOrderStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userOrderState", UserOrderStateBean.class, defaultUserOrderState, "");
    }
    /**
     * Writes a long under the serialVersionUID key, like any other field.
     */
    public static void setSerialVersionUID(long serialVersionUID) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_serialVersionUID", serialVersionUID, long.class, "");
    }
    /**
     * Int read of hospitalId; the unboxing cast needs a non-null Integer.
     */
    public static int getHospitalId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalId", int.class, null, "");
    }
    /**
     * Reads userType, which setUserType writes with int.class.
     */
    public static int getUserType() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userType", int.class, null, "");
    }
    /**
     * Writer for the key read by both getServiceState overloads.
     */
    public static void setServiceState(int serviceState) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_serviceState", serviceState, int.class, "");
    }
    /**
     * Overload of getHospitalId that supplies a default to the store.
     */
    public static int getHospitalId(int defaultHospitalId) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalId", int.class, defaultHospitalId, "");
    }
    /**
     * Same key as getUserType(), passing defaultUserType instead of null.
     */
    public static int getUserType(int defaultUserType) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userType", int.class, defaultUserType, "");
    }
    /**
     * Stores the title text under its own key with String.class.
     */
    public static void setTitle(String title) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_title", title, String.class, "");
    }
    /**
     * Reads the avatar text as stored; this class does not interpret it.
     */
    public static String getAvatar() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_avatar", String.class, null, "");
    }
    /**
     * Requests HospitalInfoBean.class to match setHospitalInfo; the cast throws ClassCastException
     * if some other object sits under this key.
     */
    public static HospitalInfoBean getHospitalInfo() {
        return (HospitalInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalInfo", HospitalInfoBean.class, null, "");
    }
    /**
     * Int read of watchRank, written by setWatchRank.
     */
    public static int getWatchRank() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_watchRank", int.class, null, "");
    }
    /**
     * Writes the key read by both getUnionId overloads.
     */
    public static void setUnionId(String unionId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_unionId", unionId, String.class, "");
    }
    /**
     * Passes defaultAvatar where getAvatar() passes null.
     */
    public static String getAvatar(String defaultAvatar) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_avatar", String.class, defaultAvatar, "");
    }
    /**
     * Overload of getHospitalInfo that gives the store a default bean.
     */
    public static HospitalInfoBean getHospitalInfo(HospitalInfoBean defaultHospitalInfo) {
        return (HospitalInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalInfo", HospitalInfoBean.class, defaultHospitalInfo, "");
    }
    /**
     * Same key as getWatchRank(), with the caller's default.
     */
    public static int getWatchRank(int defaultWatchRank) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_watchRank", int.class, defaultWatchRank, "");
    }
    /**
     * Writer for userId, read by both getUserId overloads.
     */
    public static void setUserId(int userId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_userId", userId, int.class, "");
    }
    /**
     * Birthday is a long, returned as setBirthday stored it; this class does no date conversion.
     */
    public static long getBirthday() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_birthday", long.class, null, "");
    }
    /**
     * Reads the hospital name written by setHospitalName, separately from hospitalInfo.
     */
    public static String getHospitalName() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalName", String.class, null, "");
    }
    /**
     * The (double) cast unboxes the store's result, so it must be a non-null Double.
     */
    public static double getWeight() {
        return (double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_weight", double.class, null, "");
    }
    /**
     * Tagged UserOrderStateBean.class, the type both getUserOrderState overloads request.
     */
    public static void setUserOrderState(UserOrderStateBean userOrderState) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_userOrderState", userOrderState, UserOrderStateBean.class, "");
    }
    /**
     * Overload of getBirthday passing defaultBirthday instead of null.
     */
    public static long getBirthday(long defaultBirthday) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_birthday", long.class, defaultBirthday, "");
    }
    /**
     * Same key as getHospitalName(), with the caller's default.
     */
    public static String getHospitalName(String defaultHospitalName) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalName", String.class, defaultHospitalName, "");
    }
    /**
     * Passes defaultWeight to the store as the default argument.
     */
    public static double getWeight(double defaultWeight) {
        return (double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_weight", double.class, defaultWeight, "");
    }
    /**
     * Writer for the userType key read by both getUserType overloads.
     */
    public static void setUserType(int userType) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_userType", userType, int.class, "");
    }
    /**
     * category is a separate key from dutyDoctorCategory, written only by setCategory.
     */
    public static int getCategory() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_category", int.class, null, "");
    }
    /**
     * Int read of id, which is not the userId key.
     */
    public static int getId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_id", int.class, null, "");
    }
    /**
     * Writes the avatar text read by both getAvatar overloads.
     */
    public static void setAvatar(String avatar) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_avatar", avatar, String.class, "");
    }
    /**
     * Int write under watchRank.
     */
    public static void setWatchRank(int watchRank) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_watchRank", watchRank, int.class, "");
    }
    /**
     * Overload of getCategory that gives the store a default.
     */
    public static int getCategory(int defaultCategory) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_category", int.class, defaultCategory, "");
    }
    /**
     * Same key as getId(), passing defaultId instead of null.
     */
    public static int getId(int defaultId) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_id", int.class, defaultId, "");
    }
    /**
     * Stores the birthday with long.class, so getBirthday's (long) cast finds a Long.
     */
    public static void setBirthday(long birthday) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_birthday", birthday, long.class, "");
    }
    /**
     * Writes with double.class to match the type that getWeight requests and casts to.
     */
    public static void setWeight(double weight) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_weight", weight, double.class, "");
    }
    /**
     * Returns the bean stored by setCenterInfo, or null without error.
     */
    public static CenterInfoBean getCenterInfo() {
        return (CenterInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_centerInfo", CenterInfoBean.class, null, "");
    }
    /**
     * Reads the idcard text written by setIdcard.
     */
    public static String getIdcard() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_idcard", String.class, null, "");
    }
    /**
     * Writer for the category key read by the two getCategory overloads.
     */
    public static void setCategory(int category) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_category", category, int.class, "");
    }
    /**
     * Overload of getCenterInfo with a caller-supplied default bean.
     */
    public static CenterInfoBean getCenterInfo(CenterInfoBean defaultCenterInfo) {
        return (CenterInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_centerInfo", CenterInfoBean.class, defaultCenterInfo, "");
    }
    /**
     * Same key as getIdcard(), with defaultIdcard as the store's default.
     */
    public static String getIdcard(String defaultIdcard) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_idcard", String.class, defaultIdcard, "");
    }
    /**
     * Tagged CenterInfoBean.class, matching both getters' requested type.
     */
    public static void setCenterInfo(CenterInfoBean centerInfo) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_centerInfo", centerInfo, CenterInfoBean.class, "");
    }
    /**
     * Reads the chatId text written by setChatId.
     */
    public static String getChatId() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_chatId", String.class, null, "");
    }
    /**
     * Reads inpatientNo, written by setInpatientNo.
     */
    public static String getInpatientNo() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_inpatientNo", String.class, null, "");
    }
    /**
     * Stores chatId with String.class.
     */
    public static void setChatId(String chatId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_chatId", chatId, String.class, "");
    }
    /**
     * Overload of getChatId passing the caller's default.
     */
    public static String getChatId(String defaultChatId) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_chatId", String.class, defaultChatId, "");
    }
    /**
     * Same key as getInpatientNo(), with the caller's default.
     */
    public static String getInpatientNo(String defaultInpatientNo) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_inpatientNo", String.class, defaultInpatientNo, "");
    }
    /**
     * Passes null as the Class because a parameterized List<BabyInfoBean> has no class literal;
     * this is the only setter here that gives the store no type.
     */
    public static void setChildInfos(List<BabyInfoBean> childInfos) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_childInfos", childInfos, null, "");
    }
    /**
     * The cast to List<BabyInfoBean> is unchecked. Erasure means only List is checked at runtime,
     * so a wrong element type shows up later, when an element is used as a BabyInfoBean.
     */
    public static List<BabyInfoBean> getChildInfos() {
        return (List<BabyInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childInfos", null, null, "");
    }
    /**
     * Reads the intro text written by setIntro.
     */
    public static String getIntro() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_intro", String.class, null, "");
    }
    /**
     * Int write under childbirthNumber, separate from pregnantNumber.
     */
    public static void setChildbirthNumber(int childbirthNumber) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_childbirthNumber", childbirthNumber, int.class, "");
    }
    /**
     * Like getChildInfos(), requests no Class; the caller's list is passed as the default
     * argument.
     */
    public static List<BabyInfoBean> getChildInfos(List<BabyInfoBean> defaultChildInfos) {
        return (List<BabyInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childInfos", null, defaultChildInfos, "");
    }
    /**
     * Same key as getIntro(), passing defaultIntro.
     */
    public static String getIntro(String defaultIntro) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_intro", String.class, defaultIntro, "");
    }
    /**
     * Stores the mode as a plain int that this class does not interpret.
     */
    public static void setClientUseMode(int clientUseMode) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_clientUseMode", clientUseMode, int.class, "");
    }
    /**
     * Int read of childbirthNumber; the unboxing cast fails on null.
     */
    public static int getChildbirthNumber() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childbirthNumber", int.class, null, "");
    }
    /**
     * Boolean read of isChoice; it needs a non-null Boolean from the store.
     */
    public static boolean getIsChoice() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_isChoice", boolean.class, null, "");
    }
    /**
     * createDueDate is its own long key, distinct from dueDate.
     */
    public static void setCreateDueDate(long createDueDate) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_createDueDate", createDueDate, long.class, "");
    }
    /**
     * Overload of getChildbirthNumber that gives the store a default.
     */
    public static int getChildbirthNumber(int defaultChildbirthNumber) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childbirthNumber", int.class, defaultChildbirthNumber, "");
    }
    /**
     * Same key as getIsChoice(), with the caller's flag as the default.
     */
    public static boolean getIsChoice(boolean defaultIsChoice) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_isChoice", boolean.class, defaultIsChoice, "");
    }
    /**
     * Long write under createTime, read by both getCreateTime overloads.
     */
    public static void setCreateTime(long createTime) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_createTime", createTime, long.class, "");
    }
    /**
     * Int read of clientUseMode, written by setClientUseMode.
     */
    public static int getClientUseMode() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_clientUseMode", int.class, null, "");
    }
    /**
     * Boolean read of the flag set by setMonitorState.
     */
    public static boolean getMonitorState() {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_monitorState", boolean.class, null, "");
    }
    /**
     * Tagged CreateUserStateBean.class, the type both getCreateUserState overloads cast to.
     */
    public static void setCreateUserState(CreateUserStateBean createUserState) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_createUserState", createUserState, CreateUserStateBean.class, "");
    }
    /**
     * Overload of getClientUseMode passing the caller's default.
     */
    public static int getClientUseMode(int defaultClientUseMode) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_clientUseMode", int.class, defaultClientUseMode, "");
    }
    /**
     * Same key as getMonitorState(), passing defaultMonitorState.
     */
    public static boolean getMonitorState(boolean defaultMonitorState) {
        return (boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_monitorState", boolean.class, defaultMonitorState, "");
    }
    /**
     * Stored as a String with String.class, so getCycleNumb returns text rather than a number.
     */
    public static void setCycleNumb(String cycleNumb) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_cycleNumb", cycleNumb, String.class, "");
    }
    /**
     * Long read of createDueDate; the cast needs a Long.
     */
    public static long getCreateDueDate() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createDueDate", long.class, null, "");
    }
    /**
     * Reads the name key, which is separate from realName and nickName.
     */
    public static String getName() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_name", String.class, null, "");
    }
    /**
     * Stores the dealer name under its own key.
     */
    public static void setDealerName(String dealerName) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_dealerName", dealerName, String.class, "");
    }
    /**
     * Overload of getCreateDueDate with a caller-supplied default.
     */
    public static long getCreateDueDate(long defaultCreateDueDate) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createDueDate", long.class, defaultCreateDueDate, "");
    }
    /**
     * Same key as getName(), passing defaultName.
     */
    public static String getName(String defaultName) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_name", String.class, defaultName, "");
    }
    /**
     * Writer for the doctorId key read by both getDoctorId overloads at the top of the class.
     */
    public static void setDoctorId(int doctorId) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_doctorId", doctorId, int.class, "");
    }
    /**
     * Long read of createTime; a null result cannot be unboxed.
     */
    public static long getCreateTime() {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createTime", long.class, null, "");
    }
    /**
     * Reads the nickName key written by setNickName.
     */
    public static String getNickName() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_nickName", String.class, null, "");
    }
    /**
     * Writes the key read by both getDoctorName overloads.
     */
    public static void setDoctorName(String doctorName) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_doctorName", doctorName, String.class, "");
    }
    /**
     * Same key as getCreateTime(), with the caller's long as the default.
     */
    public static long getCreateTime(long defaultCreateTime) {
        return (long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createTime", long.class, defaultCreateTime, "");
    }
    /**
     * Overload of getNickName that gives the store a default.
     */
    public static String getNickName(String defaultNickName) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_nickName", String.class, defaultNickName, "");
    }
    /**
     * Writer for dueDate, read by both getDueDate overloads.
     */
    public static void setDueDate(long dueDate) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_dueDate", dueDate, long.class, "");
    }
    /**
     * Returns the stored CreateUserStateBean, or null without error.
     */
    public static CreateUserStateBean getCreateUserState() {
        return (CreateUserStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createUserState", CreateUserStateBean.class, null, "");
    }
    /**
     * Reads openId, written by setOpenId.
     */
    public static String getOpenId() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_openId", String.class, null, "");
    }
    /**
     * Writer for the dutyDoctorCategory key read near the top of the class.
     */
    public static void setDutyDoctorCategory(int dutyDoctorCategory) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_dutyDoctorCategory", dutyDoctorCategory, int.class, "");
    }
    /**
     * Overload passing defaultCreateUserState instead of null.
     */
    public static CreateUserStateBean getCreateUserState(CreateUserStateBean defaultCreateUserState) {
        return (CreateUserStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createUserState", CreateUserStateBean.class, defaultCreateUserState, "");
    }
    /**
     * Same key as getOpenId(), with the caller's default.
     */
    public static String getOpenId(String defaultOpenId) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_openId", String.class, defaultOpenId, "");
    }
    /**
     * Writes the email key read by both getEmail overloads.
     */
    public static void setEmail(String email) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_email", email, String.class, "");
    }
    /**
     * Returns the cycleNumb text as stored by setCycleNumb.
     */
    public static String getCycleNumb() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_cycleNumb", String.class, null, "");
    }
    /**
     * Reads outpatientNo, written by setOutpatientNo.
     */
    public static String getOutpatientNo() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_outpatientNo", String.class, null, "");
    }
    /**
     * Writer for expectTime, read by both getExpectTime overloads.
     */
    public static void setExpectTime(long expectTime) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_expectTime", expectTime, long.class, "");
    }
    /**
     * Overload of getCycleNumb with a caller-supplied default.
     */
    public static String getCycleNumb(String defaultCycleNumb) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_cycleNumb", String.class, defaultCycleNumb, "");
    }
    /**
     * Same key as getOutpatientNo(), passing the caller's default.
     */
    public static String getOutpatientNo(String defaultOutpatientNo) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_outpatientNo", String.class, defaultOutpatientNo, "");
    }
    /**
     * Int write under fetalQuantity, matching the int.class both getters request.
     */
    public static void setFetalQuantity(int fetalQuantity) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_fetalQuantity", fetalQuantity, int.class, "");
    }
    /**
     * Reads the dealer name written by setDealerName.
     */
    public static String getDealerName() {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dealerName", String.class, null, "");
    }
    /**
     * Int read of partnersId; the unboxing cast needs a non-null Integer.
     */
    public static int getPartnersId() {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_partnersId", int.class, null, "");
    }
    /**
     * Stores gender with int.class, read by both getGender overloads.
     */
    public static void setGender(int gender) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_gender", gender, int.class, "");
    }
    /**
     * Overload of getDealerName that passes a default to the store.
     */
    public static String getDealerName(String defaultDealerName) {
        return (String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dealerName", String.class, defaultDealerName, "");
    }
    /**
     * Same key as getPartnersId(), with defaultPartnersId in place of null.
     */
    public static int getPartnersId(int defaultPartnersId) {
        return (int) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_partnersId", int.class, defaultPartnersId, "");
    }
    /**
     * Writer for the gestationalWeek key; the text is stored without checking its format.
     */
    public static void setGestationalWeek(String gestationalWeek) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_gestationalWeek", gestationalWeek, String.class, "");
    }

}
