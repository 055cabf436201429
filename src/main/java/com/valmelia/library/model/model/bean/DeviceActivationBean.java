package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DeviceActivationBean implements Serializable {

    private String deviceSN;
    private boolean dueDateIsNormal;
    private boolean hasDeviceDepositPayOrder;
    private String hospitalAgreement;
    private int recordId;
    private boolean repeatedSubmit;
    private String hospitalName;
    private double deviceDeposit;

    public String getDeviceSN() {
        return deviceSN;
    }

    public boolean isDueDateIsNormal() {
        return dueDateIsNormal;
    }

    public boolean isHasDeviceDepositPayOrder() {
        return hasDeviceDepositPayOrder;
    }

    public String getHospitalAgreement() {
        return hospitalAgreement;
    }

    public int getRecordId() {
        return recordId;
    }

    public boolean isRepeatedSubmit() {
        return repeatedSubmit;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }
}
