package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;

/**
 * 脉率：记录中的最低、最高值，上传前补上平均值；由 Gson 按字段名读写。
 */
public class Lp3PrBean implements Serializable {

    private int min;

    private int max;

    private int avg;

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

    public void setAvg(int avg) {
        this.avg = avg;
    }
}
