/*
 * Groups a list of BabyInfoBean children, a DepositBean, a MonitorTipBean and a list of
 * LeaseInfoBean entries behind plain getters and setters. Every field stays null until set, and
 * the getters return the stored objects themselves.
 */
package com.valmelia.library.model.model.bean;

import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.config.MonitorTipBean;

import java.util.List;

public class TallanorIndexBean {

    private List<BabyInfoBean> children;
    private DepositBean deviceDeposit;
    private MonitorTipBean monitorTip;
    /**
     * Kept separate from deviceDeposit; nothing in this class relates the lease entries to the
     * deposit or to the children.
     */
    private List<LeaseInfoBean> moreParamsLeaseInfos;

    public List<BabyInfoBean> getChildren() {
        return children;
    }

    public DepositBean getDeviceDeposit() {
        return deviceDeposit;
    }

    public MonitorTipBean getMonitorTip() {
        return monitorTip;
    }

    public List<LeaseInfoBean> getMoreParamsLeaseInfos() {
        return moreParamsLeaseInfos;
    }

    public void setChildren(List<BabyInfoBean> children) {
        this.children = children;
    }

    public void setDeviceDeposit(DepositBean deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setMonitorTip(MonitorTipBean monitorTip) {
        this.monitorTip = monitorTip;
    }

    public void setMoreParamsLeaseInfos(List<LeaseInfoBean> moreParamsLeaseInfos) {
        this.moreParamsLeaseInfos = moreParamsLeaseInfos;
    }
}
