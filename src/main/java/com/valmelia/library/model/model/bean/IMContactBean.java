/*
 * Holds one contact record with its center, chat id and user id, and sorts contacts alphabetically
 * by name. setNameSort fills pinyin and firstLetter from name the same way as HospitalItemBean
 * does. compareTo places "#" entries after lettered ones, then orders by case-insensitive pinyin.
 * compareTo substitutes defaults for null fields and catches exceptions, so it also works on
 * contacts that never went through setNameSort.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;

import pinyin.PinyinUtils;

import java.io.Serializable;

public class IMContactBean implements Serializable , Comparable<IMContactBean>{

    private int centerId;
    private String centerName;
    private String chatId;
    private String name;
    private int state;
    private int type;
    private int userId;
    private String pinyin;//名字的汉语拼音
    /**
     * Null until setNameSort or setFirstLetter runs; compareTo reads null as "#".
     */
    private String firstLetter;


    public int getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * An empty name gives "#". Otherwise pinyin is computed only when the first character passes
     * StringUtils.isSinogram or Character.isLetter. When it passes neither, earlier pinyin and
     * firstLetter stay in place, and firstLetter then becomes "#" if it is empty or not A-Z.
     */
    public void setNameSort(){
        if(!TextUtils.isEmpty(name)){
            if(StringUtils.isSinogram(name.charAt(0)+"")||Character.isLetter(name.charAt(0))){
                pinyin = PinyinUtils.toPinyin(name);
                if(!TextUtils.isEmpty(pinyin)){
                    // A pinyin of "zhang" gives "Z"; a first character that uppercases to
                    // something outside A-Z is replaced by "#" below.
                    firstLetter = pinyin.substring(0,1).toUpperCase();
                }
            }

            if((TextUtils.isEmpty(firstLetter))||(!firstLetter.matches("[A-Z]"))){
                firstLetter = "#";
            }
        }else{
            firstLetter = "#";
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * A null firstLetter is treated as "#" and a null pinyin as empty; any other exception is
     * printed and treated as a tie (0), so the sort does not fail.
     */
    @Override
    public int compareTo(IMContactBean o) {
        try{
            String mine = firstLetter == null ? "#" : firstLetter;
            String theirs = o.getFirstLetter() == null ? "#" : o.getFirstLetter();
            if (mine.equals("#") && !theirs.equals("#")) {
                return 1;
            } else if (!mine.equals("#") && theirs.equals("#")) {
                return -1;
            } else {
                // Empty pinyin on both sides gives 0; an empty one sorts first.
                if(TextUtils.isEmpty(pinyin) && TextUtils.isEmpty(o.getPinyin())){
                    return 0;
                }
                String myPinyin = pinyin == null ? "" : pinyin;
                String otherPinyin = o.getPinyin() == null ? "" : o.getPinyin();
                // With both sides non-empty this is an ordinary case-insensitive comparison: "li"
                // against "Wang" is negative, so "li" comes first.
                return myPinyin.compareToIgnoreCase(otherPinyin);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


}
