package com.valmelia.library.model.model.bean;

public class ZalmeZaDetailsBean {

    private OrderMonitorServiceInfoBean monitorServiceDetail;
    private double nurseSubmitAmount;
    private OrderDetailsBean orderDetail;
    private double refundAmount;

    public OrderMonitorServiceInfoBean getMonitorServiceDetail() {
        return monitorServiceDetail;
    }

    public double getNurseSubmitAmount() {
        return nurseSubmitAmount;
    }

    public OrderDetailsBean getOrderDetail() {
        return orderDetail;
    }

    public double getRefundAmount() {
        return refundAmount;
    }
}
