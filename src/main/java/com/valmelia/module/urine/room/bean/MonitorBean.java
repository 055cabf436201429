/*
 * Room entity mapped to the monitor table, one row per stored measurement with the user's
 * identity, the test paper used, an exception count and several text fields filled elsewhere.
 * Every public field except choice becomes a column named after it, and the getters and setters
 * only read and write those same fields. Serializable lets an instance be written out whole with
 * Java serialization.
 */
package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 尿检测量记录主表
 */
@Entity(tableName = "monitor")
public class MonitorBean implements Serializable {

    /**
     * With autoGenerate, an id of 0 at insert lets SQLite assign the next rowid, while a nonzero
     * value is inserted as given. Room does not write the new key back into this object, so it
     * stays 0 unless the caller sets it from the insert's returned row id, if the DAO returns one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public String userName;
    public String phone;
    public int testPaperId;
    public String testPaperName;
    public int exceptionNumb;//异常个数
    public String color;//主色
    public String positionValues;//位置-检测值
    public String result;//结果
    public String image;
    public long createTime;//创建时间
    public String createDate;//创建日期
    @Ignore
    public boolean choice;//是否选中

    public String getColor() {
        return color;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getExceptionNumb() {
        return exceptionNumb;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositionValues() {
        return positionValues;
    }

    public String getResult() {
        return result;
    }

    public int getTestPaperId() {
        return testPaperId;
    }

    public String getTestPaperName() {
        return testPaperName;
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

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExceptionNumb(int exceptionNumb) {
        this.exceptionNumb = exceptionNumb;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionValues(String positionValues) {
        this.positionValues = positionValues;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTestPaperId(int testPaperId) {
        this.testPaperId = testPaperId;
    }

    public void setTestPaperName(String testPaperName) {
        this.testPaperName = testPaperName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
