/*
 * Holds a family member's identity and builds a sort key from the name. setNameSort derives pinyin
 * and a one-letter index, and compareTo orders this member against a DoctorInfosBean by those
 * keys. Before compareTo runs, either setNameSort or both setFirstLetter and setPinyin must have
 * been called, because compareTo calls equals on firstLetter and compareToIgnoreCase on pinyin.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.model.model.config.DoctorInfosBean;

import pinyin.PinyinUtils;

import java.io.Serializable;

/**
 * 联系人数据
 */
public class FamilyUserBean implements Serializable,Comparable<DoctorInfosBean> {

    private long birthday;
    private String firstLetter;
    private boolean isChoice;//是否被选中
    private int gender;
    //会员id
    private int memberId;
    //家庭中的成员身份(1户主2家庭成员-管理员3其他)
    private int memberType;

    private String name;

    private String pinyin;//姓名对应的拼音



    public long getBirthday() {
        return birthday;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getGender() {
        return gender;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * True only when memberType is 1; any other code, including the default 0, reads as false.
     */
    public boolean isSelf() {
        return memberType == 1;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameSort() {
        // With an empty or null name, pinyin keeps whatever it already held and firstLetter is
        // built from that.
        if(!TextUtils.isEmpty(name)) {
            pinyin = PinyinUtils.toPinyin(name);
        }
        // For example, pinyin "zhang" gives "Z", and an empty pinyin gives "#" directly.
        firstLetter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0,1).toUpperCase();
        if(!firstLetter.matches("[A-Z]")){ // 如果不在A-Z中则默认为“#”
            firstLetter = "#";
        }
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public int compareTo(DoctorInfosBean doctorInfosBean) {
        // "#" entries sort after lettered ones. For example, "#" against "A" returns 1, "A"
        // against "#" returns -1, and two lettered entries compare by pinyin.
        if(firstLetter.equals("#") && !doctorInfosBean.getFirstLetter().equals("#")){
            return 1;
        }else if(!firstLetter.equals("#") && doctorInfosBean.getFirstLetter().equals("#")){
            return -1;
        }else{
            return pinyin.compareToIgnoreCase(doctorInfosBean.getPinyin());
        }
    }
}
