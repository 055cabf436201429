/*
 * Carries one snapshot of device settings as public int fields plus the String scene. Each field
 * has a getter and setter that only read or write it. No method checks a value or ties one field
 * to another, so the switches, levels and counts accept any int. Because the fields are public,
 * code may skip the accessors, and both routes share the same storage. A new instance reads 0 for
 * every int and null for scene until something sets them.
 */
package com.valmelia.library.model.model.bean;

public class DeviceSettingBean {

    /**
     * Only 0 and 1 are described for this switch, but setAfmStatus stores any int, so readers
     * should handle other values explicitly.
     */
    public int afmStatus; //自动胎动按钮开关 0关闭1开启

    public int alarmDelay; //延迟时间

    /**
     * Nothing checks that alarmHigh stays above alarmLower; the pair is stored exactly as set.
     */
    public int alarmHigh; //心率过高

    public int alarmLevel; //报警级别

    public int alarmLower;//心率过低

    public int alarmStatus;//心率报警按钮开关 0关闭1开启

    /**
     * Volume is a bare int with no bounds applied on set or get.
     */
    public int alarmVolume; //警报音量

    public int autoFmInterval; //自动胎动时长

    public int autoFmSens; //自动胎动灵敏度

    public int autoTime; //宫缩时长

    public int bluetoothMode;  //蓝牙模式


    /**
     * The three listed codes are the only ones described; a default instance reads 0, the
     * not-detected code, before any status arrives.
     */
    public int currentStatus; //当前状态：0未检测1正常时间检测2时间不足（期望时间A/实际时间B）

    public int curveIntervalStatus;//0关 1 开

    public int factoryMode;//出厂模式


    /**
     * Defaults to 0, the value the comment names for entering the query, so a fresh bean already
     * holds it.
     */
    public int findFhr;//进入查询用(0)

    public int findFhrTip; //进入推测用（0）

    public int fmCount;   //胎动计数

    public int interfaceSettingsStatus;//主界面状态显示设置：0关闭界面状态显示	1开启界面状态显示

    /**
     * Stored unchanged; no code here gives jaundiceStandard or jaundiceUnit a range.
     */
    public int jaundiceStandard;

    public int jaundiceUnit;

    public int mhrEcg; //Ecg
    public int mhrStatus; //Ecg开关1开启，0关闭
    /**
     * Sensitivity levels are listed as 1 to 3, yet a fresh bean holds 0 and the setter does not
     * clamp.
     */
    public int mhrWave; //Ecg灵敏度，1 2 3

    public int monitoringTheLength; //推荐监测时长（单位为分钟）

    public int onlineStatus;//在线状态开关 0关闭1开启

    public int overlapAlarmStatus; //重叠报警状态开关，0关闭1开启


    /**
     * The only reference field, so unlike the ints it is null until set; check getScene's result
     * before calling methods on it.
     */
    public String scene;//模式，scene:推荐监测时长模式（推型）

    /**
     * Nothing here says which int means single or which means double; values pass through
     * unchanged.
     */
    public int singleDoubleStatus; //单双推


    public int tocoConnectErrorAlert; //宫缩连接错误警报

    public int tocoReset; //宫缩复位

    public int tocoSens;  //宫缩灵敏度

    /**
     * Stored apart from tocoSens and tocoReset; setting it to 0 leaves those two fields as they
     * were.
     */
    public int tocoStatus; //宫缩开关




    /**
     * Each getter returns its field as last written, either by its setter or by direct field
     * access.
     */
    public int getAfmStatus() {
        return afmStatus;
    }

    public int getAlarmDelay() {
        return alarmDelay;
    }

    public int getAlarmHigh() {
        return alarmHigh;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public int getAlarmLower() {
        return alarmLower;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public int getAlarmVolume() {
        return alarmVolume;
    }

    public int getAutoFmInterval() {
        return autoFmInterval;
    }

    public int getAutoFmSens() {
        return autoFmSens;
    }

    public int getAutoTime() {
        return autoTime;
    }

    public int getBluetoothMode() {
        return bluetoothMode;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getCurveIntervalStatus() {
        return curveIntervalStatus;
    }

    public int getFactoryMode() {
        return factoryMode;
    }

    public int getFindFhr() {
        return findFhr;
    }

    public int getFindFhrTip() {
        return findFhrTip;
    }

    public int getFmCount() {
        return fmCount;
    }

    public int getInterfaceSettingsStatus() {
        return interfaceSettingsStatus;
    }

    public int getJaundiceStandard() {
        return jaundiceStandard;
    }

    public int getJaundiceUnit() {
        return jaundiceUnit;
    }

    public int getMhrEcg() {
        return mhrEcg;
    }

    public int getMhrStatus() {
        return mhrStatus;
    }

    public int getMhrWave() {
        return mhrWave;
    }

    public int getMonitoringTheLength() {
        return monitoringTheLength;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getOverlapAlarmStatus() {
        return overlapAlarmStatus;
    }

    public String getScene() {
        return scene;
    }

    public int getSingleDoubleStatus() {
        return singleDoubleStatus;
    }

    public int getTocoConnectErrorAlert() {
        return tocoConnectErrorAlert;
    }

    public int getTocoReset() {
        return tocoReset;
    }

    public int getTocoSens() {
        return tocoSens;
    }

    public int getTocoStatus() {
        return tocoStatus;
    }

    /**
     * Each setter overwrites its field unconditionally; a later call replaces an earlier one and
     * no other field changes.
     */
    public void setAfmStatus(int afmStatus) {
        this.afmStatus = afmStatus;
    }

    public void setAlarmDelay(int alarmDelay) {
        this.alarmDelay = alarmDelay;
    }

    public void setAlarmHigh(int alarmHigh) {
        this.alarmHigh = alarmHigh;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmLower(int alarmLower) {
        this.alarmLower = alarmLower;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmVolume(int alarmVolume) {
        this.alarmVolume = alarmVolume;
    }

    public void setAutoFmInterval(int autoFmInterval) {
        this.autoFmInterval = autoFmInterval;
    }

    public void setAutoFmSens(int autoFmSens) {
        this.autoFmSens = autoFmSens;
    }

    public void setAutoTime(int autoTime) {
        this.autoTime = autoTime;
    }

    public void setBluetoothMode(int bluetoothMode) {
        this.bluetoothMode = bluetoothMode;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setCurveIntervalStatus(int curveIntervalStatus) {
        this.curveIntervalStatus = curveIntervalStatus;
    }

    public void setFactoryMode(int factoryMode) {
        this.factoryMode = factoryMode;
    }

    public void setFindFhr(int findFhr) {
        this.findFhr = findFhr;
    }

    public void setFindFhrTip(int findFhrTip) {
        this.findFhrTip = findFhrTip;
    }

    public void setFmCount(int fmCount) {
        this.fmCount = fmCount;
    }

    public void setInterfaceSettingsStatus(int interfaceSettingsStatus) {
        this.interfaceSettingsStatus = interfaceSettingsStatus;
    }

    public void setJaundiceStandard(int jaundiceStandard) {
        this.jaundiceStandard = jaundiceStandard;
    }

    public void setJaundiceUnit(int jaundiceUnit) {
        this.jaundiceUnit = jaundiceUnit;
    }

    public void setMhrEcg(int mhrEcg) {
        this.mhrEcg = mhrEcg;
    }

    public void setMhrStatus(int mhrStatus) {
        this.mhrStatus = mhrStatus;
    }

    public void setMhrWave(int mhrWave) {
        this.mhrWave = mhrWave;
    }

    public void setMonitoringTheLength(int monitoringTheLength) {
        this.monitoringTheLength = monitoringTheLength;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOverlapAlarmStatus(int overlapAlarmStatus) {
        this.overlapAlarmStatus = overlapAlarmStatus;
    }

    /**
     * Accepts null, which puts scene back in its unset state.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSingleDoubleStatus(int singleDoubleStatus) {
        this.singleDoubleStatus = singleDoubleStatus;
    }

    public void setTocoConnectErrorAlert(int tocoConnectErrorAlert) {
        this.tocoConnectErrorAlert = tocoConnectErrorAlert;
    }

    public void setTocoReset(int tocoReset) {
        this.tocoReset = tocoReset;
    }

    public void setTocoSens(int tocoSens) {
        this.tocoSens = tocoSens;
    }

    public void setTocoStatus(int tocoStatus) {
        this.tocoStatus = tocoStatus;
    }
}
