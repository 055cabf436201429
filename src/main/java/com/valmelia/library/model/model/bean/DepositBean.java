package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DepositBean implements Serializable {

    private double amount;
    private int goodsType;
    private boolean hasDeviceDeposit;
    private boolean hasMoreMonitorService;
    private boolean hasNormalDeposit;
    private int id;
    private String name;
    private int onlinePayState;
    private int payWay;
    private double price;

    public double getAmount() {
        return amount;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public boolean isHasDeviceDeposit() {
        return hasDeviceDeposit;
    }

    public boolean isHasMoreMonitorService() {
        return hasMoreMonitorService;
    }

    public boolean isHasNormalDeposit() {
        return hasNormalDeposit;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOnlinePayState() {
        return onlinePayState;
    }

    public int getPayWay() {
        return payWay;
    }

    public double getPrice() {
        return price;
    }
}
