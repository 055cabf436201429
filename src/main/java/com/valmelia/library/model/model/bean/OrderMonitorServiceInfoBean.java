package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class OrderMonitorServiceInfoBean implements Serializable {

    private double amount;
    private int approveStrategy;
    private boolean checked;
    private int days;
    private int detailId;
    private boolean hasApprove;
    private MonitorPackageBean monitorPackage;
    private String name;
    private boolean preComputeRefundAmount;
    private double price;
    private int quantity;
    private double realAmount;
    private String reason;
    private double refundAmount;
    private int refundState;
    private boolean refundable;
    private long startDate;
    private int state;
    private int usedDays;
    private int usedQuantity;

    public double getAmount() {
        return amount;
    }

    public int getApproveStrategy() {
        return approveStrategy;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getDays() {
        return days;
    }

    public int getDetailId() {
        return detailId;
    }

    public boolean isHasApprove() {
        return hasApprove;
    }

    public void setHasApprove(boolean hasApprove) {
        this.hasApprove = hasApprove;
    }

    public MonitorPackageBean getMonitorPackage() {
        return monitorPackage;
    }

    public String getName() {
        return name;
    }

    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundState() {
        return refundState;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public int getUsedDays() {
        return usedDays;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }
}
