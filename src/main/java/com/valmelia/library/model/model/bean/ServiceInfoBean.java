package com.valmelia.library.model.model.bean;

public class ServiceInfoBean {

    private HospitalInfoBean hospitalInfo;
    private ServiceDetailedBean monitorService;
    private int pageState;

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public ServiceDetailedBean getMonitorService() {
        return monitorService;
    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }
}
