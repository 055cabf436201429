/*
 * Exposes one LiveData for the online monitor configuration. fetchMonitorConfig hands that
 * LiveData to the MonitorConfigViewModel model so the result can be delivered into it, and
 * observers reach it through getMonitorConfig or the public field.
 */
package com.taltavel.luckbaby.ui.activity.efm60e;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.monitor2.MonitorConfigViewModel;

public class Efm60eMonitorViewModel extends BaseViewModel<MonitorConfigViewModel> {
    public MutableLiveData<OnLineMonitorConfigBean> monitorConfig;

    public Efm60eMonitorViewModel(@NonNull Application application) {
        super(application);
        // The model is assigned here, so fetchMonitorConfig has a target as soon as construction
        // returns.
        model = new MonitorConfigViewModel();
        monitorConfig = new MutableLiveData<>();
    }

    public MutableLiveData<OnLineMonitorConfigBean> getMonitorConfig() {
        return monitorConfig;
    }

    public void fetchMonitorConfig() {
        model.loadMonitorConfig(monitorConfig);
    }
}
