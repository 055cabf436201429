package com.valmelia.library.model.model.bean;

import java.util.List;

public class DoctorSchedulesListBean implements Comparable<DoctorSchedulesListBean> {

    private long date;
    private List<DoctorSchedulesBean> list;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<DoctorSchedulesBean> getList() {
        return list;
    }

    public void setList(List<DoctorSchedulesBean> list) {
        this.list = list;
    }

    /**
     * Days sort by date, earliest first.
     */
    @Override
    public int compareTo(DoctorSchedulesListBean o) {
        return Long.compare(date, o.getDate());
    }
}
