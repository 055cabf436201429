package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {

    private long createTime;
    private List<GoodsListBean> goodsList;
    private int id;
    private OrderDeliveryBean orderDelivery;
    private List<GoodsListBean> orderGoodInfo;
    private List<OrderMonitorServiceInfoBean> orderMonitorServiceInfo;
    private String orderNo;
    private int orderState;
    private long payTime;
    private int payType;
    private int payWay;
    private double refundAmount;
    private DepositBean tallanorDeviceDeposit;
    private double totalAmount;

    public long getCreateTime() {
        return createTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public int getId() {
        return id;
    }

    public OrderDeliveryBean getOrderDelivery() {
        return orderDelivery;
    }

    public List<GoodsListBean> getOrderGoodInfo() {
        return orderGoodInfo;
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

    public long getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayWay() {
        return payWay;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public DepositBean getTallanorDeviceDeposit() {
        return tallanorDeviceDeposit;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public static class OrderDeliveryBean implements Serializable {

        private String deliveryNo;
        private String deliveryQueryUrl;
        private int deliveryState;
        private AddressBean recipient;

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public String getDeliveryQueryUrl() {
            return deliveryQueryUrl;
        }

        public int getDeliveryState() {
            return deliveryState;
        }

        public AddressBean getRecipient() {
            return recipient;
        }
    }
}
