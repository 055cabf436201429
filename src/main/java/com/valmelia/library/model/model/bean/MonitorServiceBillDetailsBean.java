package com.valmelia.library.model.model.bean;

public class MonitorServiceBillDetailsBean {

    private double amount;
    private int billDetailId;
    private int billingWay;
    private int constraint;
    private int days;
    private String monitorAttributes;
    private OrderInfoBean orderInfo;
    private int packageCode;
    private String packageName;
    private boolean preComputeRefundAmount;
    private int quantity;
    private double refundAmount;
    private long startDate;
    private int state;
    private long stopDate;
    private int usedDays;
    private int usedQuantity;

    public double getAmount() {
        return amount;
    }

    public int getBillDetailId() {
        return billDetailId;
    }

    public int getBillingWay() {
        return billingWay;
    }

    public int getConstraint() {
        return constraint;
    }

    public int getDays() {
        return days;
    }

    public String getMonitorAttributes() {
        return monitorAttributes;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public int getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(int packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getState() {
        return state;
    }

    public long getStopDate() {
        return stopDate;
    }

    public void setStopDate(long stopDate) {
        this.stopDate = stopDate;
    }

    public int getUsedDays() {
        return usedDays;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }

    public static class OrderInfoBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
