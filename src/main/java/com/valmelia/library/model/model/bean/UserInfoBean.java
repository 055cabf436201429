/*
 * Holds one user's profile as a serializable bean: contact and identity data, pregnancy counts and
 * dates, body measurements, links to a hospital, doctor and center, the user's children, and order
 * and creation state objects, mostly through plain getters and setters. Two members add behaviour.
 * setNameSort reads name and fills pinyin and firstLetter, and compareTo sorts entries by those
 * two fields. A list therefore sorts by name only after setName and then setNameSort, or the
 * pinyin and firstLetter setters, have run on each element. setName alone changes neither sort
 * field.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;

import pinyin.PinyinUtils;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable, Comparable<UserInfoBean> {

    /**
     * Fixes the stream identifier for Java serialization. While it stays the same, editing fields
     * does not change the identifier by itself, so data already serialized still matches the
     * class. Changing the number makes reading such data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4928662852446733772L;

    private String chatId;
    private int serviceState;
    private long createDueDate;
    private String dealerName;
    private String name;
    private String intro;
    private long versionCode;
    private String avatar;
    private int userType;
    private String phone;
    private int gender;
    private int type;
    private boolean hasExistence;
    private int id;
    private String openId;
    private String unionId;
    // 妊娠次数
    private int pregnantNumber;
    private String email;

    /**
     * 住院号
     */
    private String inpatientNo;

    /**
     * 职称
     */
    private String title;

    /**
     * 姓名拼音
     */
    private String pinyin;

    private boolean isStatusBar;

    /**
     * 是否是VIP用户
     */
    private boolean hasVipState;

    private int partnersId;

    /**
     * 排序历史数据索引：A-Z,其他值放在最后面
     */
    private String firstLetter;

    //分娩次数
    private int childbirthNumber;
    private int watchRank;
    private double height;
    private String gestationalWeek;
    //产检就诊卡号
    private String outpatientNo;
    private String nickName;
    private int hospitalId;
    /**
     * centerInfo, hospitalInfo, childInfos and the two state beans are written along with this
     * object when it is serialized. Each of their types, and each element of childInfos, must
     * itself be serializable whenever the field is non-null, or ObjectOutputStream throws
     * NotSerializableException.
     */
    private CenterInfoBean centerInfo;
    private HospitalInfoBean hospitalInfo;
    private String cycleNumb;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * a change made through either side shows up in this bean.
     */
    private List<BabyInfoBean> childInfos;
    private int category;
    private String hospitalName;
    private boolean isChoice;
    private int pregnantDateNumb;
    private boolean monitorState;
    private int personnelType;
    private int doctorId;
    private String doctorName;
    private int userId;
    private long birthday;
    private String idcard;
    private double weight;
    private int clientUseMode;
    private UserOrderStateBean userOrderState;
    private CreateUserStateBean createUserState;
    private int pushNotifyState;
    private int dutyDoctorCategory;
    //多胎数量
    private int fetalQuantity;
    //预产期
    private long dueDate;
    private long expectTime;
    private long createTime;
    private String realName;

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getCategory() {
        return category;
    }

    public CenterInfoBean getCenterInfo() {
        return centerInfo;
    }

    public String getChatId() {
        return chatId;
    }

    public List<BabyInfoBean> getChildInfos() {
        return childInfos;
    }

    public int getChildbirthNumber() {
        return childbirthNumber;
    }

    public int getClientUseMode() {
        return clientUseMode;
    }

    public long getCreateDueDate() {
        return createDueDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public CreateUserStateBean getCreateUserState() {
        return createUserState;
    }

    public String getCycleNumb() {
        return cycleNumb;
    }

    public String getDealerName() {
        return dealerName;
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

    public int getDutyDoctorCategory() {
        return dutyDoctorCategory;
    }

    public String getEmail() {
        return email;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public int getFetalQuantity() {
        return fetalQuantity;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getGender() {
        return gender;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public double getHeight() {
        return height;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public String getHospitalName() {
        return hospitalName;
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

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public int getPartnersId() {
        return partnersId;
    }

    public int getPersonnelType() {
        return personnelType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPregnantDateNumb() {
        return pregnantDateNumb;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public int getPushNotifyState() {
        return pushNotifyState;
    }

    public String getRealName() {
        return realName;
    }

    public int getServiceState() {
        return serviceState;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getUserId() {
        return userId;
    }

    public UserOrderStateBean getUserOrderState() {
        return userOrderState;
    }

    public int getUserType() {
        return userType;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public int getWatchRank() {
        return watchRank;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public boolean isHasExistence() {
        return hasExistence;
    }

    public boolean isHasVipState() {
        return hasVipState;
    }

    public boolean isMonitorState() {
        return monitorState;
    }

    public boolean isStatusBar() {
        return isStatusBar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCenterInfo(CenterInfoBean centerInfo) {
        this.centerInfo = centerInfo;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChildInfos(List<BabyInfoBean> childInfos) {
        this.childInfos = childInfos;
    }

    public void setChildbirthNumber(int childbirthNumber) {
        this.childbirthNumber = childbirthNumber;
    }

    public void setChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }

    public void setClientUseMode(int clientUseMode) {
        this.clientUseMode = clientUseMode;
    }

    public void setCreateDueDate(long createDueDate) {
        this.createDueDate = createDueDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserState(CreateUserStateBean createUserState) {
        this.createUserState = createUserState;
    }

    public void setCycleNumb(String cycleNumb) {
        this.cycleNumb = cycleNumb;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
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

    public void setDutyDoctorCategory(int dutyDoctorCategory) {
        this.dutyDoctorCategory = dutyDoctorCategory;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpectTime(long expectTime) {
        this.expectTime = expectTime;
    }

    public void setFetalQuantity(int fetalQuantity) {
        this.fetalQuantity = fetalQuantity;
    }

    /**
     * compareTo only tests this value for equality with "#". Any other string, not just one of A
     * to Z, puts the entry in the letter group, and the letter itself never decides order among
     * those entries.
     */
    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public void setHasExistence(boolean hasExistence) {
        this.hasExistence = hasExistence;
    }

    public void setHasVipState(boolean hasVipState) {
        this.hasVipState = hasVipState;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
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

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMonitorState(boolean monitorState) {
        this.monitorState = monitorState;
    }

    /**
     * Leaves pinyin and firstLetter as they were, so call setNameSort afterwards for sorting to
     * follow the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes the first character of name. If it passes StringUtils.isSinogram or
     * Character.isLetter, the whole name goes through PinyinUtils.toPinyin, and firstLetter
     * becomes the upper-cased first character of that result. An empty or null name gives "#".
     * Example: a pinyin starting with "z" yields "Z", while one starting with "é" yields "É",
     * which the final check turns into "#".
     */
    public void setNameSort() {
        if (!TextUtils.isEmpty(name)) {
            String firstChar = name.charAt(0) + "";
            // A name starting with a digit or symbol skips conversion. pinyin and firstLetter then
            // keep whatever they held before, and only the final check below can change
            // firstLetter.
            if (StringUtils.isSinogram(firstChar) || Character.isLetter(name.charAt(0))) {
                pinyin = PinyinUtils.toPinyin(this.name);
                if (!TextUtils.isEmpty(pinyin)) {
                    firstLetter = pinyin.substring(0, 1).toUpperCase();
                }
            }
        } else {
            // pinyin is not cleared on this path, so a value set earlier still takes part in
            // compareTo.
            firstLetter = "#";
        }
        // Runs on every path, so after the call firstLetter is either one of A to Z or "#", never
        // null. matches needs the whole string to fit the pattern, and substring(0, 1) gives a
        // single character in the letter branch.
        if (TextUtils.isEmpty(firstLetter) || !firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setPartnersId(int partnersId) {
        this.partnersId = partnersId;
    }

    public void setPersonnelType(int personnelType) {
        this.personnelType = personnelType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * compareTo orders entries in the same group by this value directly, so setting it changes
     * sort order without touching firstLetter.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPregnantDateNumb(int pregnantDateNumb) {
        this.pregnantDateNumb = pregnantDateNumb;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setPushNotifyState(int pushNotifyState) {
        this.pushNotifyState = pushNotifyState;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setStatusBar(boolean statusBar) {
        isStatusBar = statusBar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserOrderState(UserOrderStateBean userOrderState) {
        this.userOrderState = userOrderState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }


    /**
     * A "#" entry sorts after any letter entry, and otherwise entries compare by pinyin ignoring
     * case, so "li" comes before "Wang". Both sides need a non-null firstLetter, which means
     * setNameSort or setFirstLetter must have run on each. An entry without pinyin sorts before
     * one with pinyin.
     */
    @Override
    public int compareTo(UserInfoBean user) {
        // Only the "#" marker is checked here. Two "#" entries, or two letter entries, fall
        // through to the pinyin comparison below.
        if (this.getFirstLetter().equals("#") && !user.getFirstLetter().equals("#")) {
            return +1;
        } else if (!this.getFirstLetter().equals("#") && user.getFirstLetter().equals("#")) {
            return -1;
        } else {
            // When neither entry has pinyin, the two count as equal, so a stable sort such as
            // Collections.sort keeps their input order. An entry without pinyin comes first.
            if (TextUtils.isEmpty(this.getPinyin()) || TextUtils.isEmpty(user.getPinyin())) {
                // Worked case: with this pinyin empty and the other set, 0 - 1 = -1 and this goes
                // first; reversed, 1 - 0 = 1.
                return (TextUtils.isEmpty(this.getPinyin()) ? 0 : 1) - (TextUtils.isEmpty(user.getPinyin()) ? 0 : 1);
            }
            // compareToIgnoreCase compares character by character without regard to case, and a
            // shorter string that is a prefix of the other sorts first, so "zhang" comes before
            // "zhangsan".
            return this.getPinyin().compareToIgnoreCase(user.getPinyin());
        }
    }
}
