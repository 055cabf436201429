package com.valmelia.library.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GestationBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int day;
    public String mother;
    public String mother_en;
    public String mother_tw;
    public String baby;
    public String baby_en;
    public String baby_tw;
    public String height;
    public String weight;
    public int size;
    public int progress;

    public int getDay() {
        return day;
    }

    public String getMother() {
        return mother;
    }

    public String getMother_en() {
        return mother_en;
    }

    public String getMother_tw() {
        return mother_tw;
    }

    public String getBaby() {
        return baby;
    }

    public String getBaby_en() {
        return baby_en;
    }

    public String getBaby_tw() {
        return baby_tw;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
