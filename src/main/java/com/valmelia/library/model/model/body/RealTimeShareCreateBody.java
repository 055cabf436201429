package com.valmelia.library.model.model.body;

public class RealTimeShareCreateBody {

    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
