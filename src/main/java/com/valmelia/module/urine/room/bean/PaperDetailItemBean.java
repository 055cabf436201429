/*
 * Plain holder, not a Room entity, pairing an int item and a paper name with parallel lists of
 * color ints and float values. The list fields start null, and the getters hand out the same list
 * objects, so changes made through them alter this bean.
 */
package com.valmelia.module.urine.room.bean;

import java.util.ArrayList;

public class PaperDetailItemBean {
    public int item;//字母
    public String paperName;
    public ArrayList<Integer> colors;//颜色组
    public ArrayList<Float> values;//检测值

    public ArrayList<Integer> getColors() {
        return colors;
    }

    public int getItem() {
        return item;
    }

    public String getPaperName() {
        return paperName;
    }

    public ArrayList<Float> getValues() {
        return values;
    }

    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setValues(ArrayList<Float> values) {
        this.values = values;
    }

}
