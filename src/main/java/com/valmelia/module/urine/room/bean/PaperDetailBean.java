/*
 * Room entity for the paper_detail table, one row per item a test paper measures. It holds display
 * names, unit and reference range text in two languages, integer lower and upper reference bounds,
 * and tip and info text for normal, low and high outcomes in both languages, plus color, symbol,
 * image and cover strings. Each row links to its paper only through testPaperId. content and
 * maxDateRange are not stored, while value, position and normal are ordinary columns.
 */
package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 检测纸内容
 */
@Entity(tableName = "paper_detail")
public class PaperDetailBean implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;//检测类型
    public String name;
    public String nameEn;
    public String unit;//单位
    /**
     * referenceRange is free text kept beside the numeric bounds; nothing in this class keeps the
     * two in agreement.
     */
    public String referenceRange;//参考值范围
    public String referenceRangeEn;//参考值范围(英)
    /**
     * upperValue and lowerValue are ints, so a bound with a fractional part cannot be stored here.
     * Nothing checks that lowerValue is below upperValue, and both read 0 when unset.
     */
    public int upperValue;//上参考值
    public int lowerValue;//下参考值
    /**
     * values, colors and symbols are each a single TEXT column, so any per-entry format is up to
     * the code that fills them.
     */
    public String values;//检测值
    public int testPaperId;
    public String normalTip;//正常结果文本
    public String lowTip;//低值结果文本
    public String highTip;//高值结果文本
    public String normalTipEn;//正常结果文本
    public String lowTipEn;//低值结果文本
    public String highTipEn;//高值结果文本
    public String info;//结果说明
    public String infoEn;//结果说明
    public String clinicalSignificance;//临床意义
    public String colors;//颜色
    public String symbols;//符号
    public String image;//图片

    @Ignore
    public String content;//选择图片、颜色对应的结果
    public String cover;//封面图片
    public int position;//位置
    /**
     * value is an int column, so 0 here can mean either a reading of 0 or no reading set.
     */
    public int value;
    /**
     * normal is stored as 0 or 1 and defaults to false, so a row whose outcome was never decided
     * reads as not normal.
     */
    public boolean normal;//是否正常
    /**
     * maxDateRange is a float that Room ignores, so it reads 0.0 after loading until it is set.
     * The int bounds above, by contrast, are persisted.
     */
    @Ignore
    public float maxDateRange;//参考值范围最大值

    public String getClinicalSignificance() {
        return clinicalSignificance;
    }

    public String getColors() {
        return colors;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getHighTip() {
        return highTip;
    }

    public String getHighTipEn() {
        return highTipEn;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoEn() {
        return infoEn;
    }

    public String getLowTip() {
        return lowTip;
    }

    public String getLowTipEn() {
        return lowTipEn;
    }

    public int getLowerValue() {
        return lowerValue;
    }

    public float getMaxDateRange() {
        return maxDateRange;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNormalTip() {
        return normalTip;
    }

    public String getNormalTipEn() {
        return normalTipEn;
    }

    public int getPosition() {
        return position;
    }

    public String getReferenceRange() {
        return referenceRange;
    }

    public String getReferenceRangeEn() {
        return referenceRangeEn;
    }

    public String getSymbols() {
        return symbols;
    }

    public int getTestPaperId() {
        return testPaperId;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public int getUpperValue() {
        return upperValue;
    }

    public int getValue() {
        return value;
    }

    public String getValues() {
        return values;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setClinicalSignificance(String clinicalSignificance) {
        this.clinicalSignificance = clinicalSignificance;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHighTip(String highTip) {
        this.highTip = highTip;
    }

    public void setHighTipEn(String highTipEn) {
        this.highTipEn = highTipEn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoEn(String infoEn) {
        this.infoEn = infoEn;
    }

    public void setLowTip(String lowTip) {
        this.lowTip = lowTip;
    }

    public void setLowTipEn(String lowTipEn) {
        this.lowTipEn = lowTipEn;
    }

    public void setLowerValue(int lowerValue) {
        this.lowerValue = lowerValue;
    }

    public void setMaxDateRange(float maxDateRange) {
        this.maxDateRange = maxDateRange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setNormalTip(String normalTip) {
        this.normalTip = normalTip;
    }

    public void setNormalTipEn(String normalTipEn) {
        this.normalTipEn = normalTipEn;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReferenceRange(String referenceRange) {
        this.referenceRange = referenceRange;
    }

    public void setReferenceRangeEn(String referenceRangeEn) {
        this.referenceRangeEn = referenceRangeEn;
    }

    public void setSymbols(String symbols) {
        this.symbols = symbols;
    }

    public void setTestPaperId(int testPaperId) {
        this.testPaperId = testPaperId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpperValue(int upperValue) {
        this.upperValue = upperValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
