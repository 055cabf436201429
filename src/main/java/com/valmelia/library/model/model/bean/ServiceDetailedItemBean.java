package com.valmelia.library.model.model.bean;

import java.util.List;

public class ServiceDetailedItemBean {

    private MonitorServiceBillBean monitorServiceBill;
    private List<MonitorServiceBillDetailsBean> monitorServiceBillDetails;

    public MonitorServiceBillBean getMonitorServiceBill() {
        return monitorServiceBill;
    }

    public List<MonitorServiceBillDetailsBean> getMonitorServiceBillDetails() {
        return monitorServiceBillDetails;
    }

    public static class MonitorServiceBillBean {

        private double refundAmount;
        private long startDate;
        private int state;
        private long stopDate;
        private double totalAmount;

        public double getRefundAmount() {
            return refundAmount;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getState() {
            return state;
        }

        public long getStopDate() {
            return stopDate;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
