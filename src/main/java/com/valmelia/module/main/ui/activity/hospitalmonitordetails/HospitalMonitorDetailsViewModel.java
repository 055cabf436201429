/*
 * Holds two LiveData channels, one for the monitor record and one for its details, that the
 * activity observes. Each request method hands one channel and an id to the
 * HospitalMonitorRepository to fill.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitordetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.hospital.HospitalMonitorRepository;

import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.bean.HospitalMonitorDetailsBean;
import com.valmelia.module.base.base.BaseViewModel;

public class HospitalMonitorDetailsViewModel extends BaseViewModel<HospitalMonitorRepository> {

    public MutableLiveData<HospitalMonitorDetailsBean> detailsLiveData;
    public MutableLiveData<HospitalMonitorBean> monitorLiveData;

    public HospitalMonitorDetailsViewModel(@NonNull Application application) {
        super(application);
        // The repository is created here rather than passed in, so every view model has its own.
        this.model = new HospitalMonitorRepository();
        detailsLiveData = new MutableLiveData<>();
        // These instances are created once and returned by the getters, so observers added in init
        // keep receiving later responses.
        monitorLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<HospitalMonitorBean> getMonitorLiveData() {
        return monitorLiveData;
    }

    public MutableLiveData<HospitalMonitorDetailsBean> getDetailsLiveData() {
        return detailsLiveData;
    }

    public void requestMonitor(int monitorId) {
        model.loadHospitalMonitor(monitorLiveData, monitorId);
    }

    /**
     * The activity calls this only with a monitor's positive data id, not with the monitor id.
     */
    public void requestDetails(int detailsId) {
        model.loadHospitalMonitorDetails(detailsLiveData, detailsId);
    }
}
