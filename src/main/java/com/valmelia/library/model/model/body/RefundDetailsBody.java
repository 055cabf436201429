package com.valmelia.library.model.model.body;

public class RefundDetailsBody {

    private AppealBody appeal;
    private int billDetailId;
    private int orderDetailId;
    private double refundAmount;

    public void setAppeal(AppealBody appeal) {
        this.appeal = appeal;
    }

    public void setBillDetailId(int billDetailId) {
        this.billDetailId = billDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }
}
