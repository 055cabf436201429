package com.valmelia.library.model.model.bean;

import java.util.List;

public class DoctorDetailsBean {

    private DoctorInfoBean doctor;
    private PriceBean price;
    private List<DoctorSchedulesListBean> schedules;
    private ServiceBean service;

    public DoctorInfoBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorInfoBean doctor) {
        this.doctor = doctor;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public List<DoctorSchedulesListBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<DoctorSchedulesListBean> schedules) {
        this.schedules = schedules;
    }

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public static class ServiceBean {

        private int acclaim;
        private String acclaimRate;
        private int count;

        public int getAcclaim() {
            return acclaim;
        }

        public String getAcclaimRate() {
            return acclaimRate;
        }

        public int getCount() {
            return count;
        }
    }
}
