package com.valmelia.library.model.model.event;

public class AppraiseEvent {

    private boolean appraise;

    public AppraiseEvent(boolean appraise) {
        this.appraise = appraise;
    }

    public boolean isAppraise() {
        return appraise;
    }
}
