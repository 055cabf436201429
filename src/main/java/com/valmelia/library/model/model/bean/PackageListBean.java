package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class PackageListBean implements Serializable {

    private double deviceDeposit;
    private boolean hasDeviceDepositPayOrder;
    private boolean hasNormalMonitorService;
    private List<PackageInfoBean> packages;
    private int position;
    private double totalMoney;

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public boolean isHasDeviceDepositPayOrder() {
        return hasDeviceDepositPayOrder;
    }

    public boolean isHasNormalMonitorService() {
        return hasNormalMonitorService;
    }

    public List<PackageInfoBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PackageInfoBean> packages) {
        this.packages = packages;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
