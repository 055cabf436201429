package com.valmelia.library.model.model.bean;

public class ServiceInfoBean extends BasePageBean {

    private HospitalInfoBean hospitalInfo;
    private ServiceDetailedBean monitorService;

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public ServiceDetailedBean getMonitorService() {
        return monitorService;
    }
}
