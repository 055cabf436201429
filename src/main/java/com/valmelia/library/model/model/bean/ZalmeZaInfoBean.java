package com.valmelia.library.model.model.bean;

import java.util.List;

public class ZalmeZaInfoBean {

    private int approveId;
    private ApproveResultBean approveResult;
    private int approveState;
    private int approveUserType;
    private boolean hasNurseSubmit;
    private boolean preComputeRefundAmount;
    private String reason;
    private List<ZalmeZaDetailsBean> serviceDetails;

    public int getApproveId() {
        return approveId;
    }

    public ApproveResultBean getApproveResult() {
        return approveResult;
    }

    public int getApproveState() {
        return approveState;
    }

    public int getApproveUserType() {
        return approveUserType;
    }

    public boolean isHasNurseSubmit() {
        return hasNurseSubmit;
    }

    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public String getReason() {
        return reason;
    }

    public List<ZalmeZaDetailsBean> getServiceDetails() {
        return serviceDetails;
    }

    public static class ApproveResultBean {

        private long createTime;
        private String remark;

        public long getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
