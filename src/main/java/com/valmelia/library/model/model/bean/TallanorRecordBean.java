package com.valmelia.library.model.model.bean;

import java.util.List;

/**
 * Combines the children, one TallanorDataBean and an unread count. notReadCount is 0 when never
 * set, and the object fields stay null.
 */
public class TallanorRecordBean {

    private List<BabyInfoBean> children;
    private TallanorDataBean tallanorData;
    private int notReadCount;

    public List<BabyInfoBean> getChildren() {
        return children;
    }

    public TallanorDataBean getTallanorData() {
        return tallanorData;
    }

    public int getNotReadCount() {
        return notReadCount;
    }

    public void setChildren(List<BabyInfoBean> children) {
        this.children = children;
    }

    public void setTallanorData(TallanorDataBean tallanorData) {
        this.tallanorData = tallanorData;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }
}
