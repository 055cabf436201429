/*
 * Persists and reads configuration objects through the KeyValueStore instance, keeping every entry
 * in the store named "lkn_config_bean" under a fixed string key per entry. Each setter puts its
 * value with the entry's key, its bean class and that store name. The matching getters call get
 * with the same key and class and cast the result. The plain getters pass null as the default
 * argument, while each OrDefault getter passes the caller's value in that slot. The three
 * list-valued entries pass null instead of a class and are cast to a raw List. The class holds no
 * state of its own, so a setter and its getters stay in step only while they share key, class and
 * store name.
 */
package app.config;

import beancacheholder.KeyValueStore;

import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.AppointmentInfoBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ConsultationConfigBean;
import com.valmelia.library.model.model.bean.FetalMonitorDataInfoBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.config.AutographInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.model.model.config.DoctorSwitchBean;
import com.valmelia.library.model.model.config.FuncBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.config.UserSwitchBean;

import java.util.List;

/**
 * 配置数据仓库
 * <p>
 * 提供配置数据的读写功能
 * </p>
 */
public class ConfigRepository {

    // 配置键定义
    private static final String KEY_APP_CONFIG = "com.valmelia.library.model.model.config.ConfigBean_appConfig";
    /**
     * Each key string is used by one setter and its two getters, and put and get must use the
     * identical string. Renaming a constant therefore changes which stored entry all three methods
     * reach.
     */
    private static final String KEY_APPOINTMENT_INFO = "com.valmelia.library.model.model.config.ConfigBean_appointmentInfo";
    /**
     * Despite the dictionary wording, this key holds a ConsultationConfigBean:
     * setConsultationConfig, getConsultationConfig and getConsultationConfigOrDefault are its only
     * users.
     */
    private static final String KEY_ASK_DOCTOR_DICT = "com.valmelia.library.model.model.config.ConfigBean_askDoctorDict";
    private static final String KEY_AUTOGRAPH_INFO = "com.valmelia.library.model.model.config.ConfigBean_autographInfo";
    /**
     * Holds a List of BabyInfoBean. Its put and get pass null where the single-bean keys pass a
     * class.
     */
    private static final String KEY_CHILD_INFOS = "com.valmelia.library.model.model.config.ConfigBean_childInfos";
    private static final String KEY_CLIENT_USER_INFO = "com.valmelia.library.model.model.config.ConfigBean_clientUserInfo";
    private static final String KEY_COMPANY_INFO = "com.valmelia.library.model.model.config.ConfigBean_companyInfo";
    /**
     * Holds a List of DictionaryVersionsBean and, like the other list keys, is written and read
     * with a null class argument.
     */
    private static final String KEY_DICTIONARY_VERSIONS = "com.valmelia.library.model.model.config.ConfigBean_dictionaryVersions";
    private static final String KEY_DOCTOR_SWITCH = "com.valmelia.library.model.model.config.ConfigBean_doctorSwitch";
    private static final String KEY_FETAL_MONITOR_DATA_INFO = "com.valmelia.library.model.model.config.ConfigBean_fetalMonitorDataInfo";
    private static final String KEY_FUNC = "com.valmelia.library.model.model.config.ConfigBean_func";
    private static final String KEY_HOSPITAL_INFO = "com.valmelia.library.model.model.config.ConfigBean_hospitalInfo";
    /**
     * Holds one LeaseInfoBean, separate from the list of the same type kept under
     * KEY_MORE_PARAMS_LEASE_INFOS.
     */
    private static final String KEY_LEASE_INFO = "com.valmelia.library.model.model.config.ConfigBean_leaseInfo";
    /**
     * Holds a List of LeaseInfoBean under its own key, so it is written and read independently of
     * the single lease entry.
     */
    private static final String KEY_MORE_PARAMS_LEASE_INFOS = "com.valmelia.library.model.model.config.ConfigBean_moreParamsLeaseInfos";
    private static final String KEY_USER_SWITCH = "com.valmelia.library.model.model.config.ConfigBean_userSwitch";
    private static final String KEY_VERSION_INFO = "com.valmelia.library.model.model.config.ConfigBean_versionInfo";

    // ==================== 保存方法 ====================

    /**
     * 保存应用配置
     *
     * @param appConfig 应用配置对象
     */
    public static void setAppConfig(AppConfigBean appConfig) {
        // Writes under KEY_APP_CONFIG with the bean class and the shared store name. getAppConfig
        // and getAppConfigOrDefault read it back with these same three values.
        KeyValueStore.getInstance().put(KEY_APP_CONFIG, appConfig,
                AppConfigBean.class, "lkn_config_bean");
    }

    /**
     * 保存预约配置
     *
     * @param appointmentInfo 预约配置对象
     */
    public static void setAppointmentInfo(AppointmentInfoBean appointmentInfo) {
        // Same pattern as setAppConfig. The class argument must match the one the appointment
        // getters pass.
        KeyValueStore.getInstance().put(KEY_APPOINTMENT_INFO, appointmentInfo,
                AppointmentInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存问诊配置（实际为ConsultationConfigBean）
     *
     * @param consultationConfig 问诊配置对象
     */
    public static void setConsultationConfig(ConsultationConfigBean consultationConfig) {
        // The consultation bean is stored under KEY_ASK_DOCTOR_DICT, so any reader of that key
        // receives a ConsultationConfigBean.
        KeyValueStore.getInstance().put(KEY_ASK_DOCTOR_DICT, consultationConfig,
                ConsultationConfigBean.class, "lkn_config_bean");
    }

    /**
     * 保存签名配置
     *
     * @param autographInfo 签名配置对象
     */
    public static void setAutographInfo(AutographInfoBean autographInfo) {
        // Stores the autograph bean with its class under the shared store name.
        KeyValueStore.getInstance().put(KEY_AUTOGRAPH_INFO, autographInfo,
                AutographInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存宝宝信息列表
     *
     * @param childInfoList 宝宝信息列表
     */
    public static void setChildInfos(List<BabyInfoBean> childInfoList) {
        // The class argument is null for this list, so no element type is handed to the store.
        // getChildInfos reads it back with null as well.
        KeyValueStore.getInstance().put(KEY_CHILD_INFOS, childInfoList,
                null, "lkn_config_bean");
    }

    /**
     * 保存客户端用户信息
     *
     * @param clientUserInfo 客户端用户信息对象
     */
    public static void setClientUserInfo(ClientUserInfoBean clientUserInfo) {
        // Stores the client user bean with its class, matching the two client user getters.
        KeyValueStore.getInstance().put(KEY_CLIENT_USER_INFO, clientUserInfo,
                ClientUserInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存公司信息
     *
     * @param companyInfo 公司信息对象
     */
    public static void setCompanyInfo(CompanyInfoBean companyInfo) {
        // Stores the company bean with its class under the shared store name.
        KeyValueStore.getInstance().put(KEY_COMPANY_INFO, companyInfo,
                CompanyInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存字典版本列表
     *
     * @param dictionaryVersionsList 字典版本列表
     */
    public static void setDictionaryVersions(List<DictionaryVersionsBean> dictionaryVersionsList) {
        // As with setChildInfos, a list is stored with a null class argument.
        KeyValueStore.getInstance().put(KEY_DICTIONARY_VERSIONS, dictionaryVersionsList,
                null, "lkn_config_bean");
    }

    /**
     * 保存医生开关
     *
     * @param doctorSwitch 医生开关对象
     */
    public static void setDoctorSwitch(DoctorSwitchBean doctorSwitch) {
        // Stores the doctor switch bean under its own key, apart from the user switch.
        KeyValueStore.getInstance().put(KEY_DOCTOR_SWITCH, doctorSwitch,
                DoctorSwitchBean.class, "lkn_config_bean");
    }

    /**
     * 保存胎监数据信息
     *
     * @param fetalMonitorDataInfo 胎监数据信息对象
     */
    public static void setFetalMonitorDataInfo(FetalMonitorDataInfoBean fetalMonitorDataInfo) {
        // Stores the fetal monitor bean with its class under the shared store name.
        KeyValueStore.getInstance().put(KEY_FETAL_MONITOR_DATA_INFO, fetalMonitorDataInfo,
                FetalMonitorDataInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存功能配置
     *
     * @param func 功能配置对象
     */
    public static void setFunc(FuncBean func) {
        // Stores the function config bean with its class.
        KeyValueStore.getInstance().put(KEY_FUNC, func,
                FuncBean.class, "lkn_config_bean");
    }

    /**
     * 保存医院信息
     *
     * @param hospitalInfo 医院信息对象
     */
    public static void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        // Stores the hospital bean with its class under the shared store name.
        KeyValueStore.getInstance().put(KEY_HOSPITAL_INFO, hospitalInfo,
                HospitalInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存租赁信息
     *
     * @param leaseInfo 租赁信息对象
     */
    public static void setLeaseInfo(LeaseInfoBean leaseInfo) {
        // Writes only the single lease entry and does not touch the list written by
        // setMoreParamsLeaseInfos.
        KeyValueStore.getInstance().put(KEY_LEASE_INFO, leaseInfo,
                LeaseInfoBean.class, "lkn_config_bean");
    }

    /**
     * 保存多租赁信息列表
     *
     * @param moreParamsLeaseInfoList 多租赁信息列表
     */
    public static void setMoreParamsLeaseInfos(List<LeaseInfoBean> moreParamsLeaseInfoList) {
        // Stored under its own key with a null class, apart from the single lease written by
        // setLeaseInfo.
        KeyValueStore.getInstance().put(KEY_MORE_PARAMS_LEASE_INFOS, moreParamsLeaseInfoList,
                null, "lkn_config_bean");
    }

    /**
     * 保存用户开关
     *
     * @param userSwitch 用户开关对象
     */
    public static void setUserSwitch(UserSwitchBean userSwitch) {
        // Stores the user switch bean under a key distinct from the doctor switch.
        KeyValueStore.getInstance().put(KEY_USER_SWITCH, userSwitch,
                UserSwitchBean.class, "lkn_config_bean");
    }

    /**
     * 保存版本信息
     *
     * @param versionInfo 版本信息对象
     */
    public static void setVersionInfo(VersionInfoBean versionInfo) {
        // Stores the version bean with its class under the shared store name.
        KeyValueStore.getInstance().put(KEY_VERSION_INFO, versionInfo,
                VersionInfoBean.class, "lkn_config_bean");
    }

    // ==================== 获取方法 ====================

    /**
     * 获取应用配置
     *
     * @return 应用配置对象
     */
    public static AppConfigBean getAppConfig() {
        // Passes null as the default argument. The cast throws ClassCastException if the object
        // under this key is of another type, and a null result passes through the cast unchanged.
        return (AppConfigBean) KeyValueStore.getInstance().get(KEY_APP_CONFIG,
                AppConfigBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取应用配置，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 应用配置对象
     */
    public static AppConfigBean getAppConfigOrDefault(AppConfigBean defaultValue) {
        // Identical to getAppConfig except that defaultValue fills the third argument where the
        // plain getter passes null.
        return (AppConfigBean) KeyValueStore.getInstance().get(KEY_APP_CONFIG,
                AppConfigBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取预约配置
     *
     * @return 预约配置对象
     */
    public static AppointmentInfoBean getAppointmentInfo() {
        // Reads with the same key and class that setAppointmentInfo wrote, with a null default.
        return (AppointmentInfoBean) KeyValueStore.getInstance().get(KEY_APPOINTMENT_INFO,
                AppointmentInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取预约配置，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 预约配置对象
     */
    public static AppointmentInfoBean getAppointmentInfoOrDefault(AppointmentInfoBean defaultValue) {
        // The caller's defaultValue takes the slot that getAppointmentInfo fills with null.
        return (AppointmentInfoBean) KeyValueStore.getInstance().get(KEY_APPOINTMENT_INFO,
                AppointmentInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取问诊配置（实际为ConsultationConfigBean）
     *
     * @return 问诊配置对象
     */
    public static ConsultationConfigBean getConsultationConfig() {
        // Reads KEY_ASK_DOCTOR_DICT and casts to ConsultationConfigBean, the type
        // setConsultationConfig stores there.
        return (ConsultationConfigBean) KeyValueStore.getInstance().get(KEY_ASK_DOCTOR_DICT,
                ConsultationConfigBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取问诊配置，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 问诊配置对象
     */
    public static ConsultationConfigBean getConsultationConfigOrDefault(ConsultationConfigBean defaultValue) {
        // Same read as getConsultationConfig, with defaultValue as the third argument.
        return (ConsultationConfigBean) KeyValueStore.getInstance().get(KEY_ASK_DOCTOR_DICT,
                ConsultationConfigBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取签名配置
     *
     * @return 签名配置对象
     */
    public static AutographInfoBean getAutographInfo() {
        // Reads the autograph entry with a null default and casts the result.
        return (AutographInfoBean) KeyValueStore.getInstance().get(KEY_AUTOGRAPH_INFO,
                AutographInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取签名配置，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 签名配置对象
     */
    public static AutographInfoBean getAutographInfoOrDefault(AutographInfoBean defaultValue) {
        // Passes defaultValue instead of null; otherwise identical to getAutographInfo.
        return (AutographInfoBean) KeyValueStore.getInstance().get(KEY_AUTOGRAPH_INFO,
                AutographInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取宝宝信息列表
     *
     * @return 宝宝信息列表
     */
    public static List<BabyInfoBean> getChildInfos() {
        // Both the class and default arguments are null. The raw List cast is unchecked, so
        // elements are not checked as BabyInfoBean here; an element of another type fails only
        // when it is read as one.
        return (List) KeyValueStore.getInstance().get(KEY_CHILD_INFOS,
                null, null, "lkn_config_bean");
    }

    /**
     * 获取宝宝信息列表，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 宝宝信息列表
     */
    public static List<BabyInfoBean> getChildInfosOrDefault(List<BabyInfoBean> defaultValue) {
        // Only the third argument differs from getChildInfos. The cast to a raw List is equally
        // unchecked for element types.
        return (List) KeyValueStore.getInstance().get(KEY_CHILD_INFOS,
                null, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取客户端用户信息
     *
     * @return 客户端用户信息对象
     */
    public static ClientUserInfoBean getClientUserInfo() {
        // Reads the client user entry with a null default and casts the result.
        return (ClientUserInfoBean) KeyValueStore.getInstance().get(KEY_CLIENT_USER_INFO,
                ClientUserInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取客户端用户信息，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 客户端用户信息对象
     */
    public static ClientUserInfoBean getClientUserInfoOrDefault(ClientUserInfoBean defaultValue) {
        // Passes defaultValue as the third argument to the same read.
        return (ClientUserInfoBean) KeyValueStore.getInstance().get(KEY_CLIENT_USER_INFO,
                ClientUserInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取公司信息
     *
     * @return 公司信息对象
     */
    public static CompanyInfoBean getCompanyInfo() {
        // Reads the company entry with its class and a null default.
        return (CompanyInfoBean) KeyValueStore.getInstance().get(KEY_COMPANY_INFO,
                CompanyInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取公司信息，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 公司信息对象
     */
    public static CompanyInfoBean getCompanyInfoOrDefault(CompanyInfoBean defaultValue) {
        // Same as getCompanyInfo with defaultValue in place of null.
        return (CompanyInfoBean) KeyValueStore.getInstance().get(KEY_COMPANY_INFO,
                CompanyInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取字典版本列表
     *
     * @return 字典版本列表
     */
    public static List<DictionaryVersionsBean> getDictionaryVersions() {
        // List read with null class and null default, cast to a raw List like the other list
        // getters.
        return (List) KeyValueStore.getInstance().get(KEY_DICTIONARY_VERSIONS,
                null, null, "lkn_config_bean");
    }

    /**
     * 获取字典版本列表，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 字典版本列表
     */
    public static List<DictionaryVersionsBean> getDictionaryVersionsOrDefault(List<DictionaryVersionsBean> defaultValue) {
        // Passes the caller's list as default and keeps the null class that setDictionaryVersions
        // used.
        return (List) KeyValueStore.getInstance().get(KEY_DICTIONARY_VERSIONS,
                null, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取医生开关
     *
     * @return 医生开关对象
     */
    public static DoctorSwitchBean getDoctorSwitch() {
        // Reads the doctor switch with its class and a null default.
        return (DoctorSwitchBean) KeyValueStore.getInstance().get(KEY_DOCTOR_SWITCH,
                DoctorSwitchBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取医生开关，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 医生开关对象
     */
    public static DoctorSwitchBean getDoctorSwitchOrDefault(DoctorSwitchBean defaultValue) {
        // Same as getDoctorSwitch, with defaultValue as the third argument.
        return (DoctorSwitchBean) KeyValueStore.getInstance().get(KEY_DOCTOR_SWITCH,
                DoctorSwitchBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取胎监数据信息
     *
     * @return 胎监数据信息对象
     */
    public static FetalMonitorDataInfoBean getFetalMonitorDataInfo() {
        // Reads the fetal monitor entry with a null default.
        return (FetalMonitorDataInfoBean) KeyValueStore.getInstance().get(KEY_FETAL_MONITOR_DATA_INFO,
                FetalMonitorDataInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取胎监数据信息，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 胎监数据信息对象
     */
    public static FetalMonitorDataInfoBean getFetalMonitorDataInfoOrDefault(FetalMonitorDataInfoBean defaultValue) {
        // Passes defaultValue where getFetalMonitorDataInfo passes null.
        return (FetalMonitorDataInfoBean) KeyValueStore.getInstance().get(KEY_FETAL_MONITOR_DATA_INFO,
                FetalMonitorDataInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取功能配置
     *
     * @return 功能配置对象
     */
    public static FuncBean getFunc() {
        // Reads the function config with its class and a null default.
        return (FuncBean) KeyValueStore.getInstance().get(KEY_FUNC,
                FuncBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取功能配置，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 功能配置对象
     */
    public static FuncBean getFuncOrDefault(FuncBean defaultValue) {
        // Same as getFunc with the caller's default.
        return (FuncBean) KeyValueStore.getInstance().get(KEY_FUNC,
                FuncBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取医院信息
     *
     * @return 医院信息对象
     */
    public static HospitalInfoBean getHospitalInfo() {
        // Reads the hospital entry with its class and a null default.
        return (HospitalInfoBean) KeyValueStore.getInstance().get(KEY_HOSPITAL_INFO,
                HospitalInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取医院信息，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 医院信息对象
     */
    public static HospitalInfoBean getHospitalInfoOrDefault(HospitalInfoBean defaultValue) {
        // Passes defaultValue as the third argument to the hospital read.
        return (HospitalInfoBean) KeyValueStore.getInstance().get(KEY_HOSPITAL_INFO,
                HospitalInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取租赁信息
     *
     * @return 租赁信息对象
     */
    public static LeaseInfoBean getLeaseInfo() {
        // Reads only the single lease entry, never the lease list.
        return (LeaseInfoBean) KeyValueStore.getInstance().get(KEY_LEASE_INFO,
                LeaseInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取租赁信息，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 租赁信息对象
     */
    public static LeaseInfoBean getLeaseInfoOrDefault(LeaseInfoBean defaultValue) {
        // Same as getLeaseInfo with defaultValue in place of null.
        return (LeaseInfoBean) KeyValueStore.getInstance().get(KEY_LEASE_INFO,
                LeaseInfoBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取多租赁信息列表
     *
     * @return 多租赁信息列表
     */
    public static List<LeaseInfoBean> getMoreParamsLeaseInfos() {
        // Reads the lease list with a null class, matching setMoreParamsLeaseInfos.
        return (List) KeyValueStore.getInstance().get(KEY_MORE_PARAMS_LEASE_INFOS,
                null, null, "lkn_config_bean");
    }

    /**
     * 获取多租赁信息列表，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 多租赁信息列表
     */
    public static List<LeaseInfoBean> getMoreParamsLeaseInfosOrDefault(List<LeaseInfoBean> defaultValue) {
        // Passes the caller's list as default. The raw List cast does not check elements as
        // LeaseInfoBean.
        return (List) KeyValueStore.getInstance().get(KEY_MORE_PARAMS_LEASE_INFOS,
                null, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取用户开关
     *
     * @return 用户开关对象
     */
    public static UserSwitchBean getUserSwitch() {
        // Reads the user switch with its class and a null default.
        return (UserSwitchBean) KeyValueStore.getInstance().get(KEY_USER_SWITCH,
                UserSwitchBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取用户开关，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 用户开关对象
     */
    public static UserSwitchBean getUserSwitchOrDefault(UserSwitchBean defaultValue) {
        // Same as getUserSwitch with defaultValue as the third argument.
        return (UserSwitchBean) KeyValueStore.getInstance().get(KEY_USER_SWITCH,
                UserSwitchBean.class, defaultValue, "lkn_config_bean");
    }

    /**
     * 获取版本信息
     *
     * @return 版本信息对象
     */
    public static VersionInfoBean getVersionInfo() {
        // Reads the version entry with its class and a null default.
        return (VersionInfoBean) KeyValueStore.getInstance().get(KEY_VERSION_INFO,
                VersionInfoBean.class, null, "lkn_config_bean");
    }

    /**
     * 获取版本信息，如果不存在则返回指定的默认值
     *
     * @param defaultValue 默认值
     * @return 版本信息对象
     */
    public static VersionInfoBean getVersionInfoOrDefault(VersionInfoBean defaultValue) {
        // Passes defaultValue where getVersionInfo passes null.
        return (VersionInfoBean) KeyValueStore.getInstance().get(KEY_VERSION_INFO,
                VersionInfoBean.class, defaultValue, "lkn_config_bean");
    }
}
