/*
 * Room entity for the user table, storing a name, phone, sax, age, a userId link, a self flag and
 * a creation time. The choice flag is kept only in memory.
 */
package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 用户
 */
@Entity(tableName = "user")
public class UserBean implements Serializable {
    /**
     * Generated by SQLite on insert when left at 0. userId below is a separate column and is not
     * kept equal to this key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String userName;
    public String phone;
    public int sax;//性别
    public int age;//年龄
    public int userId;//关联user id
    /**
     * self is stored as 0 or 1, and nothing here stops several rows from having it set.
     */
    public boolean self;//是否是本人
    @Ignore
    public boolean choice;//是否选中
    public long createTime;//创建时间

    public int getAge() {
        return age;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getSax() {
        return sax;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChoice() {
        return choice;
    }

    public boolean isSelf() {
        return self;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSax(int sax) {
        this.sax = sax;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
