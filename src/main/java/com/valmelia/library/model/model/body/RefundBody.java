package com.valmelia.library.model.model.body;

import java.util.List;

public class RefundBody {

    private AppealBody appeal;
    private boolean hasCheck;
    private String orderNo;
    private List<RefundDetailsBody> refundDetails;

    public void setAppeal(AppealBody appeal) {
        this.appeal = appeal;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<RefundDetailsBody> getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(List<RefundDetailsBody> refundDetails) {
        this.refundDetails = refundDetails;
    }
}
