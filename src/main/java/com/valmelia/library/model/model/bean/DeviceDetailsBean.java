package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceDetailsBean {

    private long createTime;
    private int recordId;
    private RecordInfoBean recordInfo;
    private int state;
    private int submitterType;
    private int type;
    private String typeName;

    public long getCreateTime() {
        return createTime;
    }

    public int getRecordId() {
        return recordId;
    }

    public RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    public int getState() {
        return state;
    }

    public int getSubmitterType() {
        return submitterType;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public static class ApproveDetailBean implements Serializable {

        private long createTime;
        private String reason;
        private int state;

        public long getCreateTime() {
            return createTime;
        }

        public String getReason() {
            return reason;
        }

        public int getState() {
            return state;
        }
    }

    public static class DamageDetailBean implements Serializable {

        private String additionalChargesReason;
        private String damageAppealReason;
        private long damageAppealTime;
        private double damageFee;
        private double damageFeeReal;
        private List<DevicePartInfo> devicePartInfos;

        public String getAdditionalChargesReason() {
            return additionalChargesReason;
        }

        public String getDamageAppealReason() {
            return damageAppealReason;
        }

        public long getDamageAppealTime() {
            return damageAppealTime;
        }

        public double getDamageFee() {
            return damageFee;
        }

        public double getDamageFeeReal() {
            return damageFeeReal;
        }

        public List<DevicePartInfo> getDevicePartInfos() {
            return devicePartInfos;
        }
    }

    public static class RecordInfoBean implements Serializable {

        private ApproveDetailBean approveDetail;
        private int approveStrategy;
        private String code;
        private String currentDeviceSn;
        private DamageDetailBean damageDetail;
        private double deviceDeposit;
        private String deviceSn;
        private boolean hasDamage;
        private boolean hasDamageAppeal;
        private boolean hasLateFee;
        private boolean hasLateFeeAppeal;
        private String hospitalName;
        private LateFeeDetailBean lateFeeDetail;
        private String reason;
        private RefundDetailBean refundDetail;
        private String replaceDeviceSn;
        private int state;
        private long time;

        public ApproveDetailBean getApproveDetail() {
            return approveDetail;
        }

        public int getApproveStrategy() {
            return approveStrategy;
        }

        public String getCode() {
            return code;
        }

        public String getCurrentDeviceSn() {
            return currentDeviceSn;
        }

        public DamageDetailBean getDamageDetail() {
            return damageDetail;
        }

        public double getDeviceDeposit() {
            return deviceDeposit;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public boolean isHasDamage() {
            return hasDamage;
        }

        public boolean isHasDamageAppeal() {
            return hasDamageAppeal;
        }

        public boolean isHasLateFee() {
            return hasLateFee;
        }

        public boolean isHasLateFeeAppeal() {
            return hasLateFeeAppeal;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public LateFeeDetailBean getLateFeeDetail() {
            return lateFeeDetail;
        }

        public String getReason() {
            return reason;
        }

        public RefundDetailBean getRefundDetail() {
            return refundDetail;
        }

        public String getReplaceDeviceSn() {
            return replaceDeviceSn;
        }

        public int getState() {
            return state;
        }

        public long getTime() {
            return time;
        }
    }

    public static class RefundDetailBean implements Serializable {

        private double refundAmount;
        private double refundRealAmount;

        public double getRefundAmount() {
            return refundAmount;
        }

        public double getRefundRealAmount() {
            return refundRealAmount;
        }
    }
}
