package com.valmelia.library.model.model.pay;

public class PayBean {

    private double amount;
    private String orderNo;
    private int payType;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
