package com.valmelia.library.model.model.bean;

public class CostStateBean {

    private boolean hasDeviceActivate;
    private boolean hasMonitorService;

    public boolean isHasDeviceActivate() {
        return hasDeviceActivate;
    }

    public boolean isHasMonitorService() {
        return hasMonitorService;
    }
}
