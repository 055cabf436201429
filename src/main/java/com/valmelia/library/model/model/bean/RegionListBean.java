package com.valmelia.library.model.model.bean;

import java.util.List;

public class RegionListBean {

    private List<RegionListBean> children;
    private boolean choice;
    private String code;
    private String name;

    public List<RegionListBean> getChildren() {
        return children;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
