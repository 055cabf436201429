package com.valmelia.library.model.model.event;

public class FhrDataEvent {

    private int fhr1;
    private int fhrSignal;

    public int getFhr1() {
        return fhr1;
    }

    public void setFhr1(int fhr1) {
        this.fhr1 = fhr1;
    }

    public int getFhrSignal() {
        return fhrSignal;
    }

    public void setFhrSignal(int fhrSignal) {
        this.fhrSignal = fhrSignal;
    }
}
