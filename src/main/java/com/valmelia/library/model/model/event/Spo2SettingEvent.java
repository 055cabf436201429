package com.valmelia.library.model.model.event;

public class Spo2SettingEvent {

    private int command;
    private boolean offMhr;
    private boolean offSpo2Pr;
    private boolean offSpo2Wave;
    private int threshold;

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setOffMhr(boolean offMhr) {
        this.offMhr = offMhr;
    }

    public void setOffSpo2Pr(boolean offSpo2Pr) {
        this.offSpo2Pr = offSpo2Pr;
    }

    public void setOffSpo2Wave(boolean offSpo2Wave) {
        this.offSpo2Wave = offSpo2Wave;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
