package com.valmelia.library.model.model.bean;

import java.util.List;

public class MyOrderItemBean {

    private long createTime;
    private List<GoodsListBean> goodsList;
    private int goodsType;
    private double orderAmount;
    private int orderId;
    private List<OrderMonitorServiceInfoBean> orderMonitorServiceInfo;
    private String orderNo;
    private int orderState;
    private boolean refund;
    private DepositBean tallanorDeviceDeposit;

    public long getCreateTime() {
        return createTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOrderId() {
        return orderId;
    }

    public List<OrderMonitorServiceInfoBean> getOrderMonitorServiceInfo() {
        return orderMonitorServiceInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public DepositBean getTallanorDeviceDeposit() {
        return tallanorDeviceDeposit;
    }
}
