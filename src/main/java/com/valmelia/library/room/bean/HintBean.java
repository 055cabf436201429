package com.valmelia.library.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HintBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String tip;
    public String tip_en;
    public String tip_tw;

    public String getTip() {
        return tip;
    }

    public String getTip_en() {
        return tip_en;
    }

    public String getTip_tw() {
        return tip_tw;
    }
}
