package com.valmelia.library.model.model.body;

public class ThermometerShareBody {

    private String areaCode;
    private String phone;
    private int recordId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
