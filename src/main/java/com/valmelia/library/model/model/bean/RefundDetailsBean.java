package com.valmelia.library.model.model.bean;

public class RefundDetailsBean {

    private int approvalState;
    private boolean canBeCancelled;
    private long createTime;
    private OrderMonitorServiceInfoBean goodsInfo;
    private int goodsType;
    private String name;
    private String orderNo;
    private long payTime;
    private int payType;
    private int payWay;
    private boolean preComputeRefundAmount;
    private double refundAmount;
    private RefundApproveInfoBean refundApproveInfo;
    private int refundState;
    private double totalAmount;

    public int isApprovalState() {
        return approvalState;
    }

    public boolean isCanBeCancelled() {
        return canBeCancelled;
    }

    public long getCreateTime() {
        return createTime;
    }

    public OrderMonitorServiceInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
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

    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public RefundApproveInfoBean getRefundApproveInfo() {
        return refundApproveInfo;
    }

    public int getRefundState() {
        return refundState;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public static class RefundApproveInfoBean {

        private long createTime;
        private String reason;

        public long getCreateTime() {
            return createTime;
        }

        public String getReason() {
            return reason;
        }
    }
}
