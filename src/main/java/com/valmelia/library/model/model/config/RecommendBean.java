package com.valmelia.library.model.model.config;

public class RecommendBean {

    private int frequency;
    private long interval;
    private int type;

    public int getFrequency() {
        return frequency;
    }

    public long getInterval() {
        return interval;
    }

    public int getType() {
        return type;
    }
}
