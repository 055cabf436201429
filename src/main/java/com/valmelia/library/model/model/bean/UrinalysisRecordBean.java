/*
 * Holds one test record: whose it is (userId, memberId, memberName, memberType), which testPaperId
 * it used, its stored test outputs as Strings, and a normalCount. Every accessor reads or writes
 * its field directly, with no parsing, checks or derived values.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class UrinalysisRecordBean implements Serializable {
    /**
     * createTime is a long while testTime is a String. The two times are kept in different forms,
     * and nothing here converts between them.
     */
    private long createTime;
    private int id;
    private int memberId;
    private String memberName;
    private int memberType;
    /**
     * An int count that nothing here ties to the result strings; it is 0 until set.
     */
    private int normalCount;
    /**
     * testColor, testCoordSort, testCoordValue, testImage and testResult are opaque Strings here.
     * None is parsed or checked, and each is null until set.
     */
    private String testColor;
    private String testCoordSort;
    private String testCoordValue;
    private String testImage;
    private int testPaperId;
    private String testResult;
    /**
     * Kept as a String; its format is whatever the caller that sets it supplies.
     */
    private String testTime;
    private int userId;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public String getTestColor() {
        return testColor;
    }

    public String getTestCoordSort() {
        return testCoordSort;
    }

    public String getTestCoordValue() {
        return testCoordValue;
    }

    public String getTestImage() {
        return testImage;
    }

    public int getTestPaperId() {
        return testPaperId;
    }

    public String getTestResult() {
        return testResult;
    }

    public String getTestTime() {
        return testTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public void setTestColor(String testColor) {
        this.testColor = testColor;
    }

    public void setTestCoordSort(String testCoordSort) {
        this.testCoordSort = testCoordSort;
    }

    public void setTestCoordValue(String testCoordValue) {
        this.testCoordValue = testCoordValue;
    }

    public void setTestImage(String testImage) {
        this.testImage = testImage;
    }

    public void setTestPaperId(int testPaperId) {
        this.testPaperId = testPaperId;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
