package com.valmelia.library.model.model.config;

import java.util.List;

public class MonitorTipBean {

    private String button;
    private List<String> contents;
    private boolean show;
    private boolean onOff;

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isOnOff() {
        return onOff;
    }
}
