/*
 * Carries one reply record: its text, creation and update times, read and delete markers, the
 * monitor record and type it belongs to, the posting and proxy users, and a nested
 * TallanorDataBean. By extending BasePageBean it also carries whatever that base type defines.
 * Each field is set and read through a plain, unchecked accessor pair. TallanorReplyListBean holds
 * a list of these.
 */
package com.valmelia.library.model.model.bean;

public class TallanorReplyBean extends BasePageBean {

    private String content;
    /**
     * Both timestamps are raw longs with no unit or time-zone handling here; a fresh bean holds 0
     * in each.
     */
    private long createTime;
    private TallanorDataBean data;
    /**
     * deleteMark, firstReplyState and readState are plain ints with no enforced range, and each
     * starts at 0.
     */
    private int deleteMark;
    private int firstReplyState;
    private int id;
    private int monitorRecordId;
    private int monitorType;
    private int proxyUserId;
    private int proxyUserType;
    private int readState;
    private long updateTime;
    /**
     * userId is a long while proxyUserId is an int, so ids beyond the int range fit only in
     * userId.
     */
    private long userId;
    private int userType;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Returns the held TallanorDataBean itself, not a copy, or null if setData was never called.
     */
    public TallanorDataBean getData() {
        return data;
    }

    public int getDeleteMark() {
        return deleteMark;
    }

    public int getFirstReplyState() {
        return firstReplyState;
    }

    public int getId() {
        return id;
    }

    public int getMonitorRecordId() {
        return monitorRecordId;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    public int getProxyUserType() {
        return proxyUserType;
    }

    public int getReadState() {
        return readState;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the given object without copying, so later edits made through the caller's reference
     * show through getData.
     */
    public void setData(TallanorDataBean data) {
        this.data = data;
    }

    public void setDeleteMark(int deleteMark) {
        this.deleteMark = deleteMark;
    }

    public void setFirstReplyState(int firstReplyState) {
        this.firstReplyState = firstReplyState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonitorRecordId(int monitorRecordId) {
        this.monitorRecordId = monitorRecordId;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public void setProxyUserType(int proxyUserType) {
        this.proxyUserType = proxyUserType;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
