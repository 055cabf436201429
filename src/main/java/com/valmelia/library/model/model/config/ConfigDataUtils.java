package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ConsultationConfigBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.PageShowBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.ConfigRepository;

/**
 * The parts of the client configuration (ConfigBean) the app reads. Every part is kept in
 * ConfigRepository, so it is still there after a restart; removeAllData drops them all.
 */
public class ConfigDataUtils {

    private static volatile ConfigDataUtils instance;

    /**
     * The baby last saved through setBabyInfo. Without one, getBabyInfo falls back to the first
     * baby of the stored list.
     */
    private BabyInfoBean babyInfo;

    private ConfigDataUtils() {
    }

    public static ConfigDataUtils getInstance() {
        if (instance == null) {
            synchronized (ConfigDataUtils.class) {
                if (instance == null) {
                    instance = new ConfigDataUtils();
                }
            }
        }
        return instance;
    }

    public AppConfigBean getAppConfig() {
        return ConfigRepository.getAppConfig();
    }

    public void setAppConfig(AppConfigBean appConfig) {
        ConfigRepository.setAppConfig(appConfig);
    }

    /**
     * Turns the monitor tip of the stored app config on or off. Nothing changes when the config
     * has no monitor tip.
     */
    public void setAppConfigMonitorTip(boolean show) {
        AppConfigBean appConfig = getAppConfig();
        if (appConfig != null && appConfig.getMonitorPage() != null && appConfig.getMonitorPage().getMonitorTip() != null) {
            appConfig.getMonitorPage().getMonitorTip().setShow(show);
            setAppConfig(appConfig);
        }
    }

    /**
     * The page of the app config whose use mode is the given one, or null.
     */
    public PageShowBean getPageShow(int useMode) {
        AppConfigBean appConfig = getAppConfig();
        if (appConfig == null || appConfig.getPageShows() == null) {
            return null;
        }
        for (PageShowBean pageShow : appConfig.getPageShows()) {
            if (pageShow != null && pageShow.getUseMode() == useMode) {
                return pageShow;
            }
        }
        return null;
    }

    public boolean isRecommendService() {
        AppConfigBean appConfig = getAppConfig();
        return appConfig != null && appConfig.getIndexPage() != null && appConfig.getIndexPage().getRecommend() != null;
    }

    public AutographInfoBean getAutographInfo() {
        return ConfigRepository.getAutographInfo();
    }

    public void setAutographInfo(AutographInfoBean autographInfo) {
        ConfigRepository.setAutographInfo(autographInfo);
    }

    public ClientUserInfoBean getClientUserInfo() {
        return ConfigRepository.getClientUserInfo();
    }

    public void setClientUserInfo(ClientUserInfoBean clientUserInfo) {
        ConfigRepository.setClientUserInfo(clientUserInfo);
    }

    /**
     * An online user is one whose business model is not the hospital model (0).
     */
    public boolean getOnlineUser() {
        ClientUserInfoBean clientUserInfo = getClientUserInfo();
        return clientUserInfo != null && clientUserInfo.getBusinessModel() != 0;
    }

    public CompanyInfoBean getCompanyInfo() {
        return ConfigRepository.getCompanyInfo();
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        ConfigRepository.setCompanyInfo(companyInfo);
    }

    public ConsultationConfigBean getConsultationConfig() {
        return ConfigRepository.getConsultationConfig();
    }

    public void setConsultationConfig(ConsultationConfigBean consultationConfig) {
        ConfigRepository.setConsultationConfig(consultationConfig);
    }

    public HospitalInfoBean getHospitalInfo() {
        return ConfigRepository.getHospitalInfo();
    }

    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        ConfigRepository.setHospitalInfo(hospitalInfo);
    }

    public LeaseInfoBean getLeaseInfo() {
        return ConfigRepository.getLeaseInfo();
    }

    public void setLeaseInfo(LeaseInfoBean leaseInfo) {
        ConfigRepository.setLeaseInfo(leaseInfo);
    }

    public void setMultiLeaseInfo(List<LeaseInfoBean> leaseInfos) {
        ConfigRepository.setMoreParamsLeaseInfos(leaseInfos);
    }

    public UserSwitchBean getUserSwitchBean() {
        return ConfigRepository.getUserSwitch();
    }

    public void setUserSwitchBean(ConfigBean config) {
        ConfigRepository.setUserSwitch(config.getUserSwitch());
    }

    public DrainageBean getDrainageBean() {
        UserSwitchBean userSwitch = getUserSwitchBean();
        return userSwitch != null ? userSwitch.getDrainage() : null;
    }

    /**
     * The drainage switch is on while the user switch carries a drainage config.
     */
    public boolean isDrainageSwitch() {
        return getDrainageBean() != null;
    }

    public boolean isOnlineCustomerService() {
        DrainageBean drainage = getDrainageBean();
        return drainage != null && drainage.isOnlineCustomerService();
    }

    public boolean isDeliveryService() {
        DrainageBean drainage = getDrainageBean();
        return drainage != null && drainage.isDelivery();
    }

    public List<BabyInfoBean> getBabyList() {
        return ConfigRepository.getChildInfos();
    }

    public void setBabyInfoList(List<BabyInfoBean> babyList) {
        ConfigRepository.setChildInfos(babyList);
    }

    public BabyInfoBean getBabyInfo() {
        if (babyInfo != null) {
            return babyInfo;
        }
        List<BabyInfoBean> babyList = getBabyList();
        return babyList != null && !babyList.isEmpty() ? babyList.get(0) : null;
    }

    /**
     * Keeps the baby as the current one and puts it in the stored list in place of the entry with
     * the same id, or at the end when there is none.
     */
    public void setBabyInfo(BabyInfoBean babyInfo) {
        this.babyInfo = babyInfo;
        if (babyInfo == null) {
            return;
        }
        List<BabyInfoBean> babyList = getBabyList();
        List<BabyInfoBean> list = babyList != null ? new ArrayList<>(babyList) : new ArrayList<>();
        boolean replaced = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getId() == babyInfo.getId()) {
                list.set(i, babyInfo);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            list.add(babyInfo);
        }
        setBabyInfoList(list);
    }

    /**
     * Merges the dictionaries the server sent into the stored ones: an entry replaces the stored
     * entry with the same id, new ids are added.
     */
    public void setDictionaryVersions(List<DictionaryVersionsBean> dictionaryVersions) {
        if (dictionaryVersions == null) {
            return;
        }
        List<DictionaryVersionsBean> stored = ConfigRepository.getDictionaryVersions();
        List<DictionaryVersionsBean> list = stored != null ? new ArrayList<>(stored) : new ArrayList<>();
        for (DictionaryVersionsBean item : dictionaryVersions) {
            if (item == null) {
                continue;
            }
            boolean replaced = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).getId() == item.getId()) {
                    list.set(i, item);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                list.add(item);
            }
        }
        ConfigRepository.setDictionaryVersions(list);
    }

    /**
     * The stored dictionary with the given id. When there is none the result is an empty bean,
     * whose dictionaries are null.
     */
    public DictionaryVersionsBean getDictionaryData(int id) {
        List<DictionaryVersionsBean> stored = ConfigRepository.getDictionaryVersions();
        if (stored != null) {
            for (DictionaryVersionsBean item : stored) {
                if (item != null && item.getId() == id) {
                    return item;
                }
            }
        }
        return new DictionaryVersionsBean();
    }

    /**
     * The id and version of every stored dictionary as a JSON array, sent with the config request
     * so that the server returns only dictionaries that changed.
     */
    public String getVersionDtos() {
        JSONArray array = new JSONArray();
        List<DictionaryVersionsBean> stored = ConfigRepository.getDictionaryVersions();
        if (stored != null) {
            try {
                for (DictionaryVersionsBean item : stored) {
                    if (item == null) {
                        continue;
                    }
                    JSONObject object = new JSONObject();
                    object.put("id", item.getId());
                    object.put("version", item.getVersion());
                    array.put(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    /**
     * Drops every stored part of the configuration and the current baby.
     */
    public void removeAllData() {
        babyInfo = null;
        ConfigRepository.setAppConfig(null);
        ConfigRepository.setAppointmentInfo(null);
        ConfigRepository.setConsultationConfig(null);
        ConfigRepository.setAutographInfo(null);
        ConfigRepository.setChildInfos(null);
        ConfigRepository.setClientUserInfo(null);
        ConfigRepository.setCompanyInfo(null);
        ConfigRepository.setDictionaryVersions(null);
        ConfigRepository.setDoctorSwitch(null);
        ConfigRepository.setFetalMonitorDataInfo(null);
        ConfigRepository.setFunc(null);
        ConfigRepository.setHospitalInfo(null);
        ConfigRepository.setLeaseInfo(null);
        ConfigRepository.setMoreParamsLeaseInfos(null);
        ConfigRepository.setUserSwitch(null);
        ConfigRepository.setVersionInfo(null);
    }
}
