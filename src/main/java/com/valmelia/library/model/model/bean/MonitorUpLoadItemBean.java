/*
 * Holds one monitoring record as a mutable value object. Each private field has a getter and a
 * setter that read or write it directly, with no checks, conversions or derived values. The upload
 * flag isUpLoad is the one field with two getters (getIsUpLoad and isUpLoad) and two setters
 * (setIsUpLoad and setUpLoad), and both pairs reach the same int. The class implements
 * Serializable, so an instance can be written with Java serialization, provided the class of the
 * list held in dutyVisitActions also supports it.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class MonitorUpLoadItemBean implements Serializable {
    private String prefix;
    private int id;
    /**
     * Defaults to false until setOnline runs. The getter is isOnline and the setter is setOnline,
     * not setIsOnline.
     */
    private boolean isOnline;
    /**
     * 数据标识
     */
    private String mid;
    /**
     * 音频文件名
     */
    private String audioName;
    /**
     * The second audio pair, audio2Name and audio2Url, is stored apart from audioName and
     * audioUrl. No method links the two pairs or checks that a name has a matching URL.
     */
    private String audioUrl;
    private String audio2Name;
    private String audio2Url;
    private String fileName;
    private String dataName;
    private String dataUrl;
    private int sourceType;
    /**
     * createTime and startDate are longs, so they can hold values beyond the int range. The class
     * attaches no unit or time zone to them.
     */
    private long createTime;
    private int deviceType;
    private String deviceSn;
    private long startDate;
    /**
     * An int, not a boolean, despite the is prefix. Any int is accepted, and it stays 0 until one
     * of its two setters runs.
     */
    private int isUpLoad;
    /**
     * The boolean flag of the record; its getter is named isHasFirstUpload.
     */
    private boolean hasFirstUpload;
    /**
     * The state, category, rank and count fields from here down to userType are plain ints with no
     * range check. Each defaults to 0, so an unset value can't be told apart from an explicit 0.
     */
    private int aiReplyState;
    private int aiReplyCategory;
    private int aiResultShowState;
    private int fmCount;
    private int recheckRemindState;
    private int diagnosticsState;
    private int dealWithRank;
    private int autoReplyState;
    private int categoryState;
    private int customerServiceMarkState;
    private int dataProviderId;
    private int dataProviderType;
    /**
     * Stored by reference: setDutyVisitActions keeps the caller's list and getDutyVisitActions
     * returns that same list. Changes made through either side show up in this object. It is null
     * until set.
     */
    private List<Integer> dutyVisitActions;
    private int dutyDoctorReplyState;
    private int dutyVisitState;
    private int doctorReplyState;
    private int userId;
    private int userType;
    /**
     * gestationalWeek and gestationalWeekContent are both Strings that are null until set; nothing
     * here parses or checks them.
     */
    private String gestationalWeek;
    private String gestationalWeekContent;
    /**
     * 监护时长
     */
    private int timeLong;
    /**
     * 监护数据类型
     */
    private int monitorDataType;
    /**
     * Defaults to false; its accessors are isPackage and setPackage.
     */
    private boolean isPackage;

    public int getAiReplyCategory() {
        return aiReplyCategory;
    }

    public int getAiReplyState() {
        return aiReplyState;
    }

    public int getAiResultShowState() {
        return aiResultShowState;
    }

    public String getAudio2Name() {
        return audio2Name;
    }

    public String getAudio2Url() {
        return audio2Url;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getAutoReplyState() {
        return autoReplyState;
    }

    public int getCategoryState() {
        return categoryState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCustomerServiceMarkState() {
        return customerServiceMarkState;
    }

    public String getDataName() {
        return dataName;
    }

    public int getDataProviderId() {
        return dataProviderId;
    }

    public int getDataProviderType() {
        return dataProviderType;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getDealWithRank() {
        return dealWithRank;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDiagnosticsState() {
        return diagnosticsState;
    }

    public int getDoctorReplyState() {
        return doctorReplyState;
    }

    public int getDutyDoctorReplyState() {
        return dutyDoctorReplyState;
    }

    public List<Integer> getDutyVisitActions() {
        return dutyVisitActions;
    }

    public int getDutyVisitState() {
        return dutyVisitState;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFmCount() {
        return fmCount;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public String getGestationalWeekContent() {
        return gestationalWeekContent;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the isUpLoad field unchanged, exactly as isUpLoad() does.
     */
    public int getIsUpLoad() {
        return isUpLoad;
    }

    public String getMid() {
        return mid;
    }

    public int getMonitorDataType() {
        return monitorDataType;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getRecheckRemindState() {
        return recheckRemindState;
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isHasFirstUpload() {
        return hasFirstUpload;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isPackage() {
        return isPackage;
    }

    /**
     * Returns the same int as getIsUpLoad. Despite the is prefix, its return type is int, not
     * boolean.
     */
    public int isUpLoad() {
        return isUpLoad;
    }

    public void setAiReplyCategory(int aiReplyCategory) {
        this.aiReplyCategory = aiReplyCategory;
    }

    public void setAiReplyState(int aiReplyState) {
        this.aiReplyState = aiReplyState;
    }

    public void setAiResultShowState(int aiResultShowState) {
        this.aiResultShowState = aiResultShowState;
    }

    public void setAudio2Name(String audio2Name) {
        this.audio2Name = audio2Name;
    }

    public void setAudio2Url(String audio2Url) {
        this.audio2Url = audio2Url;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAutoReplyState(int autoReplyState) {
        this.autoReplyState = autoReplyState;
    }

    public void setCategoryState(int categoryState) {
        this.categoryState = categoryState;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerServiceMarkState(int customerServiceMarkState) {
        this.customerServiceMarkState = customerServiceMarkState;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDataProviderId(int dataProviderId) {
        this.dataProviderId = dataProviderId;
    }

    public void setDataProviderType(int dataProviderType) {
        this.dataProviderType = dataProviderType;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiagnosticsState(int diagnosticsState) {
        this.diagnosticsState = diagnosticsState;
    }

    public void setDoctorReplyState(int doctorReplyState) {
        this.doctorReplyState = doctorReplyState;
    }

    public void setDutyDoctorReplyState(int dutyDoctorReplyState) {
        this.dutyDoctorReplyState = dutyDoctorReplyState;
    }

    /**
     * Keeps the given list itself, including null; no copy is made.
     */
    public void setDutyVisitActions(List<Integer> dutyVisitActions) {
        this.dutyVisitActions = dutyVisitActions;
    }

    public void setDutyVisitState(int dutyVisitState) {
        this.dutyVisitState = dutyVisitState;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFmCount(int fmCount) {
        this.fmCount = fmCount;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public void setGestationalWeekContent(String gestationalWeekContent) {
        this.gestationalWeekContent = gestationalWeekContent;
    }

    public void setHasFirstUpload(boolean hasFirstUpload) {
        this.hasFirstUpload = hasFirstUpload;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * setIsUpLoad and setUpLoad both write isUpLoad, so whichever is called last decides the
     * stored value.
     */
    public void setIsUpLoad(int isUpLoad) {
        this.isUpLoad = isUpLoad;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMonitorDataType(int monitorDataType) {
        this.monitorDataType = monitorDataType;
    }

    /**
     * Writes the isOnline field that isOnline() returns.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setPackage(boolean aPackage) {
        isPackage = aPackage;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRecheckRemindState(int recheckRemindState) {
        this.recheckRemindState = recheckRemindState;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }

    /**
     * Same effect as setIsUpLoad; the last call of either one decides the stored value.
     */
    public void setUpLoad(int upLoad) {
        isUpLoad = upLoad;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
