package com.valmelia.library.model.model.bean;

import java.util.List;

/**
 * Holds a nested list: each inner list is one group of TallanorPositionListBean entries, together
 * with one BabyInfoBean.
 */
public class TallanorDataBean {



    private List<List<TallanorPositionListBean>> positionList;
    private BabyInfoBean  child;

    public List<List<TallanorPositionListBean>> getPositionList() {
        return positionList;
    }

    public BabyInfoBean getChild() {
        return child;
    }

    public void setPositionList(List<List<TallanorPositionListBean>> positionList) {
        this.positionList = positionList;
    }

    public void setChild(BabyInfoBean child) {
        this.child = child;
    }

}
