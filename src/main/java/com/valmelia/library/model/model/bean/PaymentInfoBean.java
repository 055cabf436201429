package com.valmelia.library.model.model.bean;

public class PaymentInfoBean {

    private PaymentBean payment;
    private PaymentOrderBean paymentOrder;

    public PaymentBean getPayment() {
        return payment;
    }

    public PaymentOrderBean getPaymentOrder() {
        return paymentOrder;
    }

    public static class PaymentBean {

        private double amount;
        private long createTime;
        private String name;
        private int payType;
        private int payWay;
        private int refundState;

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public int getPayType() {
            return payType;
        }

        public int getPayWay() {
            return payWay;
        }

        public int getRefundState() {
            return refundState;
        }
    }

    public static class PaymentOrderBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
