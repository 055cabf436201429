package com.valmelia.library.model.model.body;

public class AppealBody {

    private String appealReason;
    private int appealState;

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setAppealState(int appealState) {
        this.appealState = appealState;
    }
}
