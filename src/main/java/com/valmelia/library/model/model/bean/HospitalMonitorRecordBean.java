/*
 * Extends BasePageBean with a list of HospitalMonitorBean entries, which stays null until setList
 * is called.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class HospitalMonitorRecordBean extends BasePageBean{

    private List<HospitalMonitorBean> list;

    public List<HospitalMonitorBean> getList() {
        return list;
    }

    public void setList(List<HospitalMonitorBean> list) {
        this.list = list;
    }
}
