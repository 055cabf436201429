package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;

/**
 * 血氧：记录中的最低值，作为 base 的一部分由 Gson 按字段名读写。
 */
public class Lp3Spo2Bean implements Serializable {

    private int min;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
