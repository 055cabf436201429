package com.valmelia.library.model.model.body;

public class MultiDataBody {

    private int childId;
    private int mode;
    private int position;
    private long time;
    private int value;

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
