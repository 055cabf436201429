/*
 * Room entity for the paper table, describing a kind of test paper by type, names in two
 * languages, sort and item strings, an image and an int state. Unlike most of the other entities
 * beside it, it does not implement Serializable, so Java serialization cannot write it out whole.
 */
package com.valmelia.module.urine.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 检测纸
 */
@Entity(tableName = "paper")
public class PaperBean {

    /**
     * Generated by SQLite on insert when left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int paperType;//纸的类型
    public String paperName;//纸名
    public String paperNameEn;//纸名(英)
    public String sort;
    public String item;
    public String image;
    /**
     * state is stored as a plain int, and a row that never set it reads 0.
     */
    public int state;//状态

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getItem() {
        return item;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaperNameEn() {
        return paperNameEn;
    }

    public int getPaperType() {
        return paperType;
    }

    public String getSort() {
        return sort;
    }

    public int getState() {
        return state;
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

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperNameEn(String paperNameEn) {
        this.paperNameEn = paperNameEn;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }
}
