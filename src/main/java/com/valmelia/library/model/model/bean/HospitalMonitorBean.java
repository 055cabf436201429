/*
 * A flat record: each field is a primitive or a String behind a plain getter and setter, with no
 * checks, conversions or derived values. HospitalMonitorRecordBean carries lists of these. Because
 * it implements Serializable and holds only primitives and Strings, Java serialization can write
 * the whole object. Until set, ints and longs read 0 and strings read null.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class HospitalMonitorBean implements Serializable {

    private String address;
    private int age;
    /**
     * An int code here, not the boolean of the same name that HospitalInfoBean uses.
     */
    private int appointmentState;
    private int childbirthNumber;
    /**
     * createTime, dueDate and updateTime are longs, while weeks is kept as a String, so any
     * arithmetic on weeks needs parsing first.
     */
    private long createTime;
    /**
     * dataId and innerDataId, like userId and innerUserId, are separate ints; no code here keeps
     * either pair in step.
     */
    private int dataId;
    private long dueDate;
    private int fetalQuantity;
    private int id;
    /**
     * idcard, inpatientNo, outpatientNo and phone are Strings, so leading zeros and non-digit
     * characters are kept exactly as given.
     */
    private String idcard;
    private int innerDataId;
    private int innerUserId;
    private String inpatientNo;
    private String name;
    private String outpatientNo;
    private String phone;
    private int pregnantNumber;
    private long updateTime;
    private int userId;
    private String weeks;


    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public int getAppointmentState() {
        return appointmentState;
    }

    public int getChildbirthNumber() {
        return childbirthNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDataId() {
        return dataId;
    }

    public long getDueDate() {
        return dueDate;
    }

    public int getFetalQuantity() {
        return fetalQuantity;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getInnerDataId() {
        return innerDataId;
    }

    public int getInnerUserId() {
        return innerUserId;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getName() {
        return name;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public String getPhone() {
        return phone;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppointmentState(int appointmentState) {
        this.appointmentState = appointmentState;
    }

    public void setChildbirthNumber(int childbirthNumber) {
        this.childbirthNumber = childbirthNumber;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public void setFetalQuantity(int fetalQuantity) {
        this.fetalQuantity = fetalQuantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInnerDataId(int innerDataId) {
        this.innerDataId = innerDataId;
    }

    public void setInnerUserId(int innerUserId) {
        this.innerUserId = innerUserId;
    }

    public void setInpatientNo(String inpatientNo) {
        this.inpatientNo = inpatientNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }
}
