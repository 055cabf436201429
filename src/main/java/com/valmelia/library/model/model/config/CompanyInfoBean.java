package com.valmelia.library.model.model.config;

public class CompanyInfoBean {

    private String name;
    private String serviceAgreement;
    private String tel;
    private String website;

    public String getName() {
        return name;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public String getTel() {
        return tel;
    }

    public String getWebsite() {
        return website;
    }
}
