/*
 * Holds the app's locally kept settings and state as one mutable, serializable object: last chosen
 * ids, last addresses for each device kind, alarm and tip switches, login choices and two backup
 * lists. Each field is reached only through its own getter and setter. None of these validates,
 * converts or copies, so a field holds exactly what was last set. On a fresh instance each field
 * holds its Java default: false, 0, 0.0f or null.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 本地保存的数据state类
 */
public class LocalStateBean implements Serializable {
    /**
     * A fixed stream version for Java serialization. Streams written under the same value still
     * read back after fields are added, and the added fields are left at their defaults. Changing
     * the number makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3292046138207483361L;

    /**
     * 电话区号
     */
    private int areaCode;

    /**
     * Starts false, so agreement reads as not given until setAgreement(true) is called.
     */
    private boolean isAgreement;

    /**
     * A plain int with no range check; a fresh bean holds 0.
     */
    private int paperCode;

    /**
     * 最后选中婴儿的Id
     */
    private int lastBabyId;

    /**
     * 蓝牙授权
     */
    private boolean isPermission;

    /**
     * 关怀模式
     */
    private boolean isCaringMode;

    /**
     * All three alarm switches start false, so on a fresh bean none of these alarms reads as
     * switched off.
     */
    private boolean offAlarmSwitch1;// 胎动关闭报警
    private boolean offAlarmSwitch2;// 宫缩关闭报警
    private boolean offAlarmSwitch3;// 强阈值是否关闭报警

    /**
     * Null until setLanguage is called; no default language is filled in here.
     */
    private String language;// 语言
    /**
     * The setter takes any int, so values other than 0 and 1 are stored unchanged; the default 0
     * selects the percentage mode.
     */
    private int useMode;// 剩余电量显示 1剩余时间可用模式，0百分比模式
    /**
     * A fresh bean holds 0 for both thermometer fields, which by the codes noted beside them means
     * Celsius and a 1-minute reading.
     */
    private int thermometerUnit;// 体温计温度单位 0摄氏度 1华氏度
    private int thermometerDT;// 体温计测温时间 0=1分钟，1=5分钟
    /**
     * Starts false and changes only through setPrivacy.
     */
    private boolean privacy;

    /**
     * 0 until set; it is stored independently of lastBabyId, and neither setter touches the other
     * field.
     */
    private int lastFamilyMemberId;// 最后选中成员

    private boolean record;

    /**
     * The default 0 selects the first listed model; setMonitorType stores any int, including
     * values outside 0 to 3.
     */
    private int monitorType;//监护设备型号：0孕灵2，1孕灵3，2孕灵4，3孕灵EFM

    /**
     * 设备锁
     */
    private boolean deviceLock;
    /**
     * 设备管理，关闭移除
     */
    private List<DeviceManageBean> deviceManage;

    /**
     * 是否显示opah、LP3救护提示
     */
    private boolean isMultiServiceTip;

    /**
     * 阅读指引
     */
    private boolean guide;

    private boolean isDoubleFetalTips;

    /**
     * 胎心监护上传提示
     */
    private boolean isHeartMonitorUploadTip;

    /**
     * 是否不再提醒切换服务
     */
    private boolean isNotTipSwitchService;

    /**
     * Each last-address field stays null until its own setter is called, and the setters store
     * whatever string they are given, including null.
     */
    private String jaundiceLastDeviceAddress; //黄疸
    private String lightTherapyLastDeviceAddress;//光疗仪地址
    private String thermometerLastDeviceAddress; //体温枪
    private String heartLastDeviceAddress; //胎心
    private String urinalysisLastDeviceAddress; //尿检
    private String lp3LastDeviceAddress; //LP3

    /**
     * 0 on a fresh bean; nothing here checks it against heartLastDeviceAddress or any other field.
     */
    private int fetalMonitorId; //胎心id
    /**
     * 正确戴表的提示
     */
    private boolean isMonitorServiceTips;

    /**
     * 黄疸、光疗到达住院时间是否显示
     */
    private boolean isHideJaundiceServiceNotTip;
    /**
     * Kept separate from isHideJaundiceServiceNotTip: each flag has its own setter, and both start
     * false.
     */
    private boolean isHideJaundiceDepositNotTip;

    /**
     * 黄疸呼叫服务评价提示
     */
    private boolean isServiceReviewsTip;

    /*尿检指引*/
    private boolean isUrinalysisTips;

    /*当日更新日期*/
    private long recommendDate;

    /*是否隐藏热门字样*/
    private boolean isHideHot;

    private boolean drainageSwitch;

    /**
     * Starts at 0.0f on a fresh bean; setScaledSize stores any float, including negative values or
     * NaN.
     */
    private float scaledSize;

    /*医生回复数据，不再提示设置*/
    private boolean isNotTipDoctorReply;

    private boolean isDangerOff;

    /**
     * 备份的码表数据,常用于蓝牙连接传输过程中出现异常,sp备份数据获取,当做当前全局值
     */
    private List<CategoryBean> userCategoryList;

    /**
     * 1登录，2未登录
     */
    private int loginChoiceState;

    /**
     * 启动应用时第一次登录是取什么身份登录，2游客，0其他
     */
    private int loginType;

    private boolean isEfm60E;

    private boolean isGravidTips;

    /*文章搜索记录*/
    private String searchArticles;

    public int getAreaCode() {
        return areaCode;
    }

    /**
     * Reads a field declared just below it, which Java allows; the value is null until
     * setDeviceDisablePrefixes is called.
     */
    public String getDeviceDisablePrefixes() {
        return deviceDisablePrefixes;
    }

    /*禁用的设备名前缀*/
    private String deviceDisablePrefixes;

    public boolean isAgreement() {
        return isAgreement;
    }

    public int getPaperCode() {
        return paperCode;
    }

    public int getLastBabyId() {
        return lastBabyId;
    }

    public boolean isPermission() {
        return isPermission;
    }

    public boolean isCaringMode() {
        return isCaringMode;
    }

    public String getLanguage() {
        return language;
    }

    public int getUseMode() {
        return useMode;
    }

    public int getThermometerUnit() {
        return thermometerUnit;
    }

    public int getThermometerDT() {
        return thermometerDT;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public int getLastFamilyMemberId() {
        return lastFamilyMemberId;
    }

    public boolean isRecord() {
        return record;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public boolean isDeviceLock() {
        return deviceLock;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's state; null if setDeviceManage was never called.
     */
    public List<DeviceManageBean> getDeviceManage() {
        return deviceManage;
    }

    public boolean isMultiServiceTip() {
        return isMultiServiceTip;
    }

    public boolean isGuide() {
        return guide;
    }

    public boolean isDoubleFetalTips() {
        return isDoubleFetalTips;
    }

    public boolean isHeartMonitorUploadTip() {
        return isHeartMonitorUploadTip;
    }

    public boolean isNotTipSwitchService() {
        return isNotTipSwitchService;
    }

    public boolean isMonitorServiceTips() {
        return isMonitorServiceTips;
    }

    public String getJaundiceLastDeviceAddress() {
        return jaundiceLastDeviceAddress;
    }

    public String getLightTherapyLastDeviceAddress() {
        return lightTherapyLastDeviceAddress;
    }

    public String getThermometerLastDeviceAddress() {
        return thermometerLastDeviceAddress;
    }

    public String getHeartLastDeviceAddress() {
        return heartLastDeviceAddress;
    }

    public String getUrinalysisLastDeviceAddress() {
        return urinalysisLastDeviceAddress;
    }

    public String getLp3LastDeviceAddress() {
        return lp3LastDeviceAddress;
    }

    public int getFetalMonitorId() {
        return fetalMonitorId;
    }

    public boolean isHideJaundiceServiceNotTip() {
        return isHideJaundiceServiceNotTip;
    }

    public boolean isHideJaundiceDepositNotTip() {
        return isHideJaundiceDepositNotTip;
    }

    public boolean isOffAlarmSwitch1() {
        return offAlarmSwitch1;
    }

    public boolean isOffAlarmSwitch2() {
        return offAlarmSwitch2;
    }

    public boolean isOffAlarmSwitch3() {
        return offAlarmSwitch3;
    }

    public boolean isServiceReviewsTip() {
        return isServiceReviewsTip;
    }

    public boolean isUrinalysisTips() {
        return isUrinalysisTips;
    }

    /**
     * Returns the raw long last passed to setRecommendDate, or 0 on a fresh bean; no rounding to a
     * day or unit conversion happens here.
     */
    public long getRecommendDate() {
        return recommendDate;
    }

    public boolean isHideHot() {
        return isHideHot;
    }

    public boolean isDrainageSwitch() {
        return drainageSwitch;
    }

    public float getScaledSize() {
        return scaledSize;
    }

    public boolean isNotTipDoctorReply() {
        return isNotTipDoctorReply;
    }

    public boolean isDangerOff() {
        return isDangerOff;
    }

    /**
     * Shares the backing list the same way getDeviceManage does: the list itself is returned, not
     * a copy.
     */
    public List<CategoryBean> getUserCategoryList() {
        return userCategoryList;
    }

    /**
     * A fresh bean returns 0, which is neither of the documented values 1 and 2, so a state that
     * was never set can be told apart.
     */
    public int getLoginChoiceState() {
        return loginChoiceState;
    }

    /**
     * A fresh bean returns 0, the value the field's note groups under other identities rather than
     * visitor.
     */
    public int getLoginType() {
        return loginType;
    }

    public boolean isEfm60E() {
        return isEfm60E;
    }

    public boolean isGravidTips() {
        return isGravidTips;
    }

    /**
     * Backed by umengMsgNumb, which is declared near the end of the class beside its setter; 0
     * until set.
     */
    public int getUmengMsgNumb() {
        return umengMsgNumb;
    }

    public String getSearchArticles() {
        return searchArticles;
    }

    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
    }

    public void setPaperCode(int paperCode) {
        this.paperCode = paperCode;
    }

    public void setLastBabyId(int lastBabyId) {
        this.lastBabyId = lastBabyId;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    public void setCaringMode(boolean caringMode) {
        isCaringMode = caringMode;
    }

    public void setOffAlarmSwitch1(boolean offAlarmSwitch1) {
        this.offAlarmSwitch1 = offAlarmSwitch1;
    }

    public void setOffAlarmSwitch2(boolean offAlarmSwitch2) {
        this.offAlarmSwitch2 = offAlarmSwitch2;
    }

    public void setOffAlarmSwitch3(boolean offAlarmSwitch3) {
        this.offAlarmSwitch3 = offAlarmSwitch3;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }

    public void setThermometerUnit(int thermometerUnit) {
        this.thermometerUnit = thermometerUnit;
    }

    public void setThermometerDT(int thermometerDT) {
        this.thermometerDT = thermometerDT;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public void setLastFamilyMemberId(int lastFamilyMemberId) {
        this.lastFamilyMemberId = lastFamilyMemberId;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setDeviceLock(boolean deviceLock) {
        this.deviceLock = deviceLock;
    }

    /**
     * Keeps the caller's list reference without copying. Later changes the caller makes to that
     * list show up in this bean and in anything serialized from it afterwards.
     */
    public void setDeviceManage(List<DeviceManageBean> deviceManage) {
        this.deviceManage = deviceManage;
    }

    public void setMultiServiceTip(boolean multiServiceTip) {
        isMultiServiceTip = multiServiceTip;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public void setDoubleFetalTips(boolean doubleFetalTips) {
        isDoubleFetalTips = doubleFetalTips;
    }

    public void setHeartMonitorUploadTip(boolean heartMonitorUploadTip) {
        isHeartMonitorUploadTip = heartMonitorUploadTip;
    }

    public void setNotTipSwitchService(boolean notTipSwitchService) {
        isNotTipSwitchService = notTipSwitchService;
    }

    public void setJaundiceLastDeviceAddress(String jaundiceLastDeviceAddress) {
        this.jaundiceLastDeviceAddress = jaundiceLastDeviceAddress;
    }

    public void setLightTherapyLastDeviceAddress(String lightTherapyLastDeviceAddress) {
        this.lightTherapyLastDeviceAddress = lightTherapyLastDeviceAddress;
    }

    public void setThermometerLastDeviceAddress(String thermometerLastDeviceAddress) {
        this.thermometerLastDeviceAddress = thermometerLastDeviceAddress;
    }

    public void setHeartLastDeviceAddress(String heartLastDeviceAddress) {
        this.heartLastDeviceAddress = heartLastDeviceAddress;
    }

    public void setUrinalysisLastDeviceAddress(String urinalysisLastDeviceAddress) {
        this.urinalysisLastDeviceAddress = urinalysisLastDeviceAddress;
    }

    public void setLp3LastDeviceAddress(String lp3LastDeviceAddress) {
        this.lp3LastDeviceAddress = lp3LastDeviceAddress;
    }

    public void setFetalMonitorId(int fetalMonitorId) {
        this.fetalMonitorId = fetalMonitorId;
    }

    public void setHideJaundiceServiceNotTip(boolean hideJaundiceServiceNotTip) {
        isHideJaundiceServiceNotTip = hideJaundiceServiceNotTip;
    }

    public void setHideJaundiceDepositNotTip(boolean hideJaundiceDepositNotTip) {
        isHideJaundiceDepositNotTip = hideJaundiceDepositNotTip;
    }

    public void setMonitorServiceTips(boolean monitorServiceTips) {
        isMonitorServiceTips = monitorServiceTips;
    }

    public void setServiceReviewsTip(boolean serviceReviewsTip) {
        isServiceReviewsTip = serviceReviewsTip;
    }

    public void setUrinalysisTips(boolean urinalysisTips) {
        isUrinalysisTips = urinalysisTips;
    }

    public void setRecommendDate(long recommendDate) {
        this.recommendDate = recommendDate;
    }

    public void setHideHot(boolean hideHot) {
        isHideHot = hideHot;
    }

    public void setDrainageSwitch(boolean drainageSwitch) {
        this.drainageSwitch = drainageSwitch;
    }

    public void setScaledSize(float scaledSize) {
        this.scaledSize = scaledSize;
    }

    public void setNotTipDoctorReply(boolean notTipDoctorReply) {
        isNotTipDoctorReply = notTipDoctorReply;
    }

    public void setDangerOff(boolean dangerOff) {
        isDangerOff = dangerOff;
    }

    /**
     * Keeps the given list reference, as setDeviceManage does. Serializing a non-empty list needs
     * each CategoryBean element to be Serializable, or writeObject throws
     * NotSerializableException.
     */
    public void setUserCategoryList(List<CategoryBean> userCategoryList) {
        this.userCategoryList = userCategoryList;
    }

    public void setLoginChoiceState(int loginChoiceState) {
        this.loginChoiceState = loginChoiceState;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setEfm60E(boolean efm60E) {
        isEfm60E = efm60E;
    }

    public void setGravidTips(boolean gravidTips) {
        isGravidTips = gravidTips;
    }

    /**
     * Declared here among the methods rather than with the other fields; its position in the
     * source has no effect on behaviour.
     */
    private int umengMsgNumb;

    public void setUmengMsgNumb(int umengMsgNumb) {
        this.umengMsgNumb = umengMsgNumb;
    }

    public void setSearchArticles(String searchArticles) {
        this.searchArticles = searchArticles;
    }

    /**
     * Stores any int with no check; getAreaCode returns 0 until this is called.
     */
    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setDeviceDisablePrefixes(String deviceDisablePrefixes) {
        this.deviceDisablePrefixes = deviceDisablePrefixes;
    }
}
