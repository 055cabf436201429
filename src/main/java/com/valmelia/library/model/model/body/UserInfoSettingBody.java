/*
 * Holds editable profile fields, including body measurements, names, pregnancy and birth counts,
 * hospital numbers, the assigned doctor and several dates, through setters that store values
 * unchanged. Most fields share names and types with UserInfoBean, so values copy across directly.
 * The exception is birthday, a String here but a long there. Unlike UserInfoBean, this class is
 * not Serializable.
 */
package com.valmelia.library.model.model.body;

public class UserInfoSettingBody {
    private int gender;
    //体重
    private double weight;
    //身高
    private double height;
    private String realName;
    /**
     * A primitive: an unset value reads 0 and cannot be told apart from an explicit 0. The same
     * holds for every int, long and double field here.
     */
    private int serviceState;
    /**
     * realName and nickName are separate fields; neither setter fills the other.
     */
    private String nickName;
    private int watchRank;
    /**
     * A String, while UserInfoBean and CreateUserBody hold birthday as a long, so copying between
     * them needs a conversion done by the caller.
     */
    private String birthday;
    private String outpatientNo;
    /**
     * id and userId are independent fields, matching the two fields of the same names in
     * UserInfoBean; nothing here sets one from the other.
     */
    private int id;
    private String idcard;
    //妊娠次数
    private int pregnantNumber;
    //分娩次数
    private int childbirthNumber;
    private long createTime;
    private long createDueDate;
    /**
     * createTime, createDueDate and dueDate are longs like their UserInfoBean counterparts, so
     * they copy across without conversion.
     */
    private long dueDate;
    private String inpatientNo;
    /**
     * doctorName and doctorId are set separately, and nothing here keeps the name matching the id.
     */
    private String doctorName;
    private int doctorId;
    private int userId;
    //多胎数量
    private int fetalQuantity;

    public String getBirthday() {
        return birthday;
    }

    public int getChildbirthNumber() {
        return childbirthNumber;
    }

    public long getCreateDueDate() {
        return createDueDate;
    }

    public long getCreateTime() {
        return createTime;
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

    public int getFetalQuantity() {
        return fetalQuantity;
    }

    public int getGender() {
        return gender;
    }

    public double getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getInpatientNo() {
        return inpatientNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public String getRealName() {
        return realName;
    }

    public int getServiceState() {
        return serviceState;
    }

    public int getUserId() {
        return userId;
    }

    public int getWatchRank() {
        return watchRank;
    }

    public double getWeight() {
        return weight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChildbirthNumber(int childbirthNumber) {
        this.childbirthNumber = childbirthNumber;
    }

    public void setCreateDueDate(long createDueDate) {
        this.createDueDate = createDueDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setFetalQuantity(int fetalQuantity) {
        this.fetalQuantity = fetalQuantity;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInpatientNo(String inpatientNo) {
        this.inpatientNo = inpatientNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    /**
     * No range check is applied, so a zero or negative weight is stored as given.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }
}
