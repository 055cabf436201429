package com.valmelia.library.model.model.bean;

public class RefundItemBean {

    private double amount;
    private int approvalState;
    private long createTime;
    private int id;
    private String name;
    private int state;

    public double getAmount() {
        return amount;
    }

    public int isApprovalState() {
        return approvalState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
