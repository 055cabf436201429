package com.valmelia.library.model.model.pay;

import java.io.Serializable;

public class PayInfoBean implements Serializable {

    private int businessId;
    private String errorMessage;
    private int goodsType;
    private String orderNo;
    private int payState;
    private int payType;
    private boolean success;

    public int getBusinessId() {
        return businessId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
