package com.valmelia.library.model.model.body;

public class ConfirmLateFeeBody {

    private boolean agree;
    private String remark;
    private int recordId;

    public ConfirmLateFeeBody(boolean agree, String remark, int recordId) {
        this.agree = agree;
        this.remark = remark;
        this.recordId = recordId;
    }
}
