package com.valmelia.library.model.model.body;

public class DeviceDamageBody {

    private int checkState;
    private int recordId;
    private String reason;

    public DeviceDamageBody(int checkState, int recordId, String reason) {
        this.checkState = checkState;
        this.recordId = recordId;
        this.reason = reason;
    }
}
