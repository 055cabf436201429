/*
 * Carries the data for creating a user in one serializable object, and each setter stores its
 * argument unchanged with no checks. It groups the person's details, contact data, hospital and
 * doctor links, the chosen package and a package list, and monitoring device data. Height is a
 * String here while weight is a double. The ID card number has two fields, idcard and
 * identityNumber, which are set independently.
 */
package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.PackageInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and instances serialized before such a change can no longer be
 * read.
 */
public class CreateUserBody implements Serializable {
    /**
     * 用户性别
     */
    private int gender;

    /**
     * 预产期
     */
    private long dueDate;

    /**
     * 生日
     */
    private long birthday;

    /**
     * 体重
     */
    private double weight;
    /**
     * 身高
     */
    private String height;

    private String phone;
    private String name;
    /**
     * Kept apart from birthday: nothing here derives one from the other, so the caller sets both.
     */
    private int age;
    /**
     * packageId, packageName and packages are separate fields, and no code here keeps them
     * consistent with one another.
     */
    private int packageId;
    /**
     * The setter keeps the caller's list reference. PackageInfoBean must be serializable for a
     * non-null list to be written with this object.
     */
    private List<PackageInfoBean> packages;
    private int areaCode;
    private int userType;
    private int quantity;
    //孕产妇身份证
    private String idcard;
    /**
     * 住院号
     */
    private String inpatientNo;
    /**
     * 门诊就诊卡号
     */
    private String outpatientNo;
    /**
     * 所属医院id
     */
    private int hospitalId;
    /**
     * 包名
     */
    private String packageName;
    /**
     * A primitive, so it reads false when never set, just as the int fields read 0 and cannot tell
     * "unset" from an explicit zero.
     */
    private boolean hasMonitorDeviceDeposit;
    private int deviceId;
    /**
     * deviceId and deviceSn are set independently; nothing ties one to the other.
     */
    private String deviceSn;
    private String doctorName;
    private int doctorId;

    /**
     * 身份证
     */
    private String identityNumber;

    public int getAge() {
        return age;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public long getDueDate() {
        return dueDate;
    }

    public int getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdentityNumber() {
        return identityNumber;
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

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<PackageInfoBean> getPackages() {
        return packages;
    }

    public String getPhone() {
        return phone;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUserType() {
        return userType;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isHasMonitorDeviceDeposit() {
        return hasMonitorDeviceDeposit;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasMonitorDeviceDeposit(boolean hasMonitorDeviceDeposit) {
        this.hasMonitorDeviceDeposit = hasMonitorDeviceDeposit;
    }

    /**
     * Stores the text as given; no parsing or range check happens here.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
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

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackages(List<PackageInfoBean> packages) {
        this.packages = packages;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
