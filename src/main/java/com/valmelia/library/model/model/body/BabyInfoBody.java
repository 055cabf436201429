package com.valmelia.library.model.model.body;

public class BabyInfoBody {

    private String avatar;
    private int babyType;
    private String birthWeeks;
    private int birthWeight;
    private String birthday;
    private long createTime;
    private int defaultState;
    private int gender;
    private int id;
    private String name;
    private long updateTime;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBabyType(int babyType) {
        this.babyType = babyType;
    }

    public void setBirthWeeks(String birthWeeks) {
        this.birthWeeks = birthWeeks;
    }

    public void setBirthWeight(int birthWeight) {
        this.birthWeight = birthWeight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDefaultState(int defaultState) {
        this.defaultState = defaultState;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
