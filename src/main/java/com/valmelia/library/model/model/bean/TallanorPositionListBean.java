package com.valmelia.library.model.model.bean;

import java.util.List;

/**
 * Pairs one int position with its list of TallanorValueBean values. The list may be null.
 */
public class TallanorPositionListBean {

    private int position;
    private List<TallanorValueBean> value;

    public int getPosition() {
        return position;
    }

    public List<TallanorValueBean> getValue() {
        return value;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setValue(List<TallanorValueBean> value) {
        this.value = value;
    }
}
