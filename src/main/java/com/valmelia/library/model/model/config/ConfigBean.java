package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.AppointmentInfoBean;
import com.valmelia.library.model.model.bean.ConsultationConfigBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;

import java.util.List;

public class ConfigBean {

    private AppConfigBean appConfig;
    private AppointmentInfoBean appointmentInfo;
    private ConsultationConfigBean askDoctorDict;
    private AutographInfoBean autographInfo;
    private ClientUserInfoBean clientUserInfo;
    private CompanyInfoBean companyInfo;
    private List<DictionaryVersionsBean> dictionaryVersions;
    private HospitalInfoBean hospitalInfo;
    private LeaseInfoBean leaseInfo;
    private List<LeaseInfoBean> moreParamsLeaseInfos;
    private UserSwitchBean userSwitch;
    private VersionInfoBean versionInfo;

    public AppConfigBean getAppConfig() {
        return appConfig;
    }

    public AppointmentInfoBean getAppointmentInfo() {
        return appointmentInfo;
    }

    public ConsultationConfigBean getAskDoctorDict() {
        return askDoctorDict;
    }

    public AutographInfoBean getAutographInfo() {
        return autographInfo;
    }

    public ClientUserInfoBean getClientUserInfo() {
        return clientUserInfo;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public List<DictionaryVersionsBean> getDictionaryVersions() {
        return dictionaryVersions;
    }

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public LeaseInfoBean getLeaseInfo() {
        return leaseInfo;
    }

    public List<LeaseInfoBean> getMoreParamsLeaseInfos() {
        return moreParamsLeaseInfos;
    }

    public UserSwitchBean getUserSwitch() {
        return userSwitch;
    }

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }
}
