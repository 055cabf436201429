package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;

/**
 * 体温：记录中的最低、最高值（0.01℃）；由 Gson 按字段名读写。
 */
public class Lp3TempBean implements Serializable {

    private int min;

    private int max;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
