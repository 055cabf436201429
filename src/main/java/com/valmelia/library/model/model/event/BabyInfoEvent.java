package com.valmelia.library.model.model.event;

import com.valmelia.library.model.model.bean.BabyInfoBean;

public class BabyInfoEvent {

    private BabyInfoBean babyInfo;
    private boolean refresh;

    public BabyInfoEvent(boolean refresh, BabyInfoBean babyInfo) {
        this.refresh = refresh;
        this.babyInfo = babyInfo;
    }

    public BabyInfoEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public BabyInfoBean getBabyInfo() {
        return babyInfo;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
