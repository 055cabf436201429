package com.valmelia.library.model.model.bean;

public class WeightInfoBean {

    private long createTime;
    private double height;
    private double weight;

    public long getCreateTime() {
        return createTime;
    }

    public double getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }
}
