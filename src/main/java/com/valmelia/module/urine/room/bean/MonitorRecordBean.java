/*
 * Room entity for the monitor_record table, a wider per-measurement row than monitor. It keeps the
 * user's identity and phone, the test paper id, code and names, an item string, an image, counts
 * of normal and exception results, and results, positions and colors as single strings. Room
 * stores each of those strings as one TEXT column, so any split into per-item values is left to
 * the code that writes and reads them. The creation moment sits in both createTime and createDate,
 * which this class sets independently.
 */
package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 尿检测量记录主表
 */
@Entity(tableName = "monitor_record")
public class MonitorRecordBean implements Serializable {

    /**
     * Left at 0 before insert so SQLite picks the key; the insert itself does not copy that key
     * back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public String userName;
    public String phone;//手机
    /**
     * results, positions, colors and sort are separate strings with no shared format enforced
     * here, so their entries line up only if the writer keeps the same order in each.
     */
    public String results;//结果
    public String positions;//位置
    public String colors;//颜色
    public String sort;
    public String paperName;
    public String paperNameEn;
    public String item;//字母内容
    public int testPaperId;//检测纸id
    public int testPaperCode;//检测纸code
    public String testPaperName;
    public String image;
    public String createDate;//创建日期
    /**
     * normalResultCount and exceptionCount are independent ints; nothing here ties them to the
     * contents of results or keeps their sum fixed.
     */
    public int normalResultCount;//正常结果数
    public int exceptionCount;//异常个数
    @Ignore
    public boolean choice;//是否选中
    public long createTime;//创建时间

    public String getColors() {
        return colors;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getExceptionCount() {
        return exceptionCount;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getItem() {
        return item;
    }

    public int getNormalResultCount() {
        return normalResultCount;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaperNameEn() {
        return paperNameEn;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositions() {
        return positions;
    }

    public String getResults() {
        return results;
    }

    public String getSort() {
        return sort;
    }

    public int getTestPaperCode() {
        return testPaperCode;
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

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNormalResultCount(int normalResultCount) {
        this.normalResultCount = normalResultCount;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperNameEn(String paperNameEn) {
        this.paperNameEn = paperNameEn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTestPaperCode(int testPaperCode) {
        this.testPaperCode = testPaperCode;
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
