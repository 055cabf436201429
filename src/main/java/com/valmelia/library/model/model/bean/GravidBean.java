/*
 * Holds one contact's profile, device binding, service and review states, and builds a
 * contact-list sort key from the name. setNameSort derives pinyin and firstLetter, using "#" for
 * names that yield no A-Z letter. compareTo then orders beans by those two fields, so setNameSort
 * must run on every bean before sorting. Because the class is Serializable, instances can be
 * written with Java serialization, which also writes childInfos and userOrderState.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;

import pinyin.PinyinUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人数据
 */
public class GravidBean implements Serializable, Comparable<GravidBean> {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing members stops older serialized copies from reading back.
     */
    private int age;
    private String avatar;
    //融云用户id
    private String chatId;

    //宝宝信息
    private List<BabyInfoBean> childInfos;
    //产次
    private int childbirthNumber;
    //业务员
    private String dealerName;
    //预产期
    private long dueDate;
    private String firstLetter;
    private boolean isChoice;//是否被选中
    private int gender;
    //孕周
    private String gestationalWeek;
    //绑定的仪器ID
    private int partnersId;
    private int id;
    private String name;
    //孕妇医院id
    private String hospitalId;
    //孕妇医院
    private String hospitalName;
    //电话
    private String phone;
    private String pinyin;
    //孕次
    private int pregnantNumber;
    //设备是否绑定仪器(0否1是)
    private int type;
    //监测状态
    private boolean monitorState;
    //服务状态
    private UserOrderStateBean userOrderState;
    //产妇是否已经认证过了（-1未认证1已认证2未审核通过3已审核,待付款4已付款,待保证金5保证金,已付款）
    //根据不同值，显示不同的控件样式
    //-1未认证:显示认证按钮，用户点击跳转认证界面;
    //1已认证:不显示认证按钮。
    //2未审核通过:显示按钮为重新认证，无审核结果;
    //3已审核,待付款:显示按钮为待付款，无审核结果;
    //4已付款,待保证金:显示按钮为待保证金，无审核结果
    //5保证金,已付款:不显示认证按钮，有审核结果（标题为审核结果）:
    //      审批中：只显示待审批三个字，有审核结果
    //      其余三种不同状态，获取审批详情，拿到状态显示不同结果
    private int userType;
    //监护人等级；0：无（未绑定）；1：观察（默认）；2：观察+大分娩组；3：观察+小分娩组   根据此状态确定是否可以看直播
    private int watchRank;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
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

    public String getDealerName() {
        return dealerName;
    }

    public long getDueDate() {
        return dueDate;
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

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPartnersId() {
        return partnersId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public int getType() {
        return type;
    }

    public UserOrderStateBean getUserOrderState() {
        return userOrderState;
    }

    /**
     * Returns the raw code; the meanings listed on the field, from -1 to 5, are not enforced here.
     */
    public int getUserType() {
        return userType;
    }

    /**
     * Returns the raw level; nothing here restricts it to 0 through 3.
     */
    public int getWatchRank() {
        return watchRank;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public boolean isMonitorState() {
        return monitorState;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonitorState(boolean monitorState) {
        this.monitorState = monitorState;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Always leaves firstLetter non-null, either one uppercase letter A-Z or "#". pinyin changes
     * only when the first character passes the check below.
     */
    public void setNameSort() {
        if(!TextUtils.isEmpty(name)) {
            // A name starting with a digit, such as "1a", skips pinyin, so pinyin and firstLetter
            // keep their earlier values and only the check below can reset firstLetter.
            if((StringUtils.isSinogram(name.charAt(0) + "") || Character.isLetter(name.charAt(0)))){
                pinyin = PinyinUtils.toPinyin(name);
                if(!TextUtils.isEmpty(pinyin)){
                    // For example, pinyin "wang" gives "W"; an empty pinyin leaves firstLetter
                    // unchanged.
                    firstLetter = pinyin.substring(0,1).toUpperCase();
                }
            }
            // This also covers a firstLetter still null from construction, so compareTo never sees
            // null after this method runs.
            if(TextUtils.isEmpty(firstLetter) || !firstLetter.matches("[A-Z]")){ // 如果不在A-Z中则默认为“#”
                firstLetter = "#";
            }
        }else{
            // Empty or null names go under "#", while pinyin keeps its earlier value, which
            // compareTo may still use.
            firstLetter = "#";
        }
    }

    public void setPartnersId(int partnersId) {
        this.partnersId = partnersId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserOrderState(UserOrderStateBean userOrderState) {
        this.userOrderState = userOrderState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    /**
     * Entries under "#" sort after lettered ones, and the rest sort by case-insensitive pinyin.
     * When either entry has empty pinyin this returns 0, so a stable sort such as
     * Collections.sort keeps those entries in their original order. Both sides need firstLetter
     * set, which setNameSort always does.
     */
    @Override
    public int compareTo(GravidBean gravidBean) {
        if(firstLetter.equals("#") && !gravidBean.getFirstLetter().equals("#")){
            return 1;
        }else if(!firstLetter.equals("#") && gravidBean.getFirstLetter().equals("#")){
            return -1;
        }else{
            if(TextUtils.isEmpty(pinyin) || TextUtils.isEmpty(gravidBean.getPinyin())){
                return 0;
            }
            // For example, "wang" against "LI" is positive, since case is ignored and 'w' follows
            // 'l'.
            return pinyin.compareToIgnoreCase(gravidBean.getPinyin());
        }
    }
}
