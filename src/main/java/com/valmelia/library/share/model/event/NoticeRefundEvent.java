package com.valmelia.library.share.model.event;

public class NoticeRefundEvent {

    private boolean refresh;
    private int subType;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
