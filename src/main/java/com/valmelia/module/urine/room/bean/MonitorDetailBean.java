/*
 * Room entity for the monitor_detail table, holding one tested item's outcome: an integer result
 * and result type, a position, paper names and a color. Id fields tie it back to a record, a user,
 * a test paper and a paper detail. Those links are plain int columns with no Room foreign key, so
 * nothing in this class makes the database check that the referenced rows exist.
 */
package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 测量详情
 */
@Entity(tableName = "monitor_detail")
public class MonitorDetailBean implements Serializable {

    /**
     * Generated by SQLite on insert when left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Holds a parent row's id as a bare int. The table it points to is not fixed by this class,
     * and 0 is stored if it is never set.
     */
    public int monitorRecordId;
    public int userId;
    public int testPaperId;
    public int testPaperDetailId;
    /**
     * result and resultType are int columns, so an unset value is stored as 0 and cannot be told
     * apart from an explicit 0.
     */
    public int result;
    public int resultType;//结果类型
    public int position;//位置
    public String paperName;
    public String paperNameEn;
    public String color;//颜色
    public long createTime;//创建时间

    public String getColor() {
        return color;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getMonitorRecordId() {
        return monitorRecordId;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaperNameEn() {
        return paperNameEn;
    }

    public int getPosition() {
        return position;
    }

    public int getResult() {
        return result;
    }

    public int getResultType() {
        return resultType;
    }

    public int getTestPaperDetailId() {
        return testPaperDetailId;
    }

    public int getTestPaperId() {
        return testPaperId;
    }

    public int getUserId() {
        return userId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonitorRecordId(int monitorRecordId) {
        this.monitorRecordId = monitorRecordId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperNameEn(String paperNameEn) {
        this.paperNameEn = paperNameEn;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setTestPaperDetailId(int testPaperDetailId) {
        this.testPaperDetailId = testPaperDetailId;
    }

    public void setTestPaperId(int testPaperId) {
        this.testPaperId = testPaperId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
