/*
 * Wraps a model class of the same simple name from app.hospital.viewmodel and exposes the one
 * LiveData that it writes save results into. save passes that LiveData and the request body to the
 * model, and HospitalMonitorActivity observes it.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.body.HospitalMonitorSaveBody;
import com.valmelia.module.base.base.BaseViewModel;

/**
 * 医院监护申请 ViewModel
 */
public class HospitalMonitorViewModel extends BaseViewModel<app.hospital.viewmodel.HospitalMonitorViewModel> {

    /**
     * One instance serves every save from this view model, so each new result replaces the
     * previous one for observers.
     */
    public MutableLiveData<HospitalMonitorBean> resultLiveData;

    public HospitalMonitorViewModel(@NonNull Application application) {
        super(application);
        // The name is fully qualified because the model class has the same simple name as this
        // class.
        this.model = new app.hospital.viewmodel.HospitalMonitorViewModel();
        this.resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<HospitalMonitorBean> getResultLiveData() {
        return resultLiveData;
    }

    public void save(HospitalMonitorSaveBody saveBody) {
        model.saveHospitalMonitor(resultLiveData, saveBody);
    }

}
