package com.valmelia.library.model.model.bean;

import java.util.List;

public class OnLineMonitorConfigBean {

    private List<String> serviceAddresses;
    private List<HospitalRealtimeViewInfoBean> hospitalRealtimeViewInfo;
    private MonitorConsultationBean monitorConsultation;

    public List<String> getServiceAddresses() {
        return serviceAddresses;
    }

    public List<HospitalRealtimeViewInfoBean> getHospitalRealtimeViewInfo() {
        return hospitalRealtimeViewInfo;
    }

    public MonitorConsultationBean getMonitorConsultation() {
        return monitorConsultation;
    }

    public static class HospitalRealtimeViewInfoBean {

        private String chatId;
        private int userId;
        private int roleType;
        private int userType;

        public String getChatId() {
            return chatId;
        }

        public int getUserId() {
            return userId;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getUserType() {
            return userType;
        }
    }
}
