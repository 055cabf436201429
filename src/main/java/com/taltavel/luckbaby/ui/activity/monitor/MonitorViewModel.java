/*
 * Holds a LiveData for the online monitor configuration and fills it on request.
 * requestMonitorConfig hands that same LiveData to a MonitorConfigViewModel model, so observers of
 * getMonitorConfig see whatever the model posts into it.
 */
package com.taltavel.luckbaby.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.monitor2.MonitorConfigViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorViewModel extends BaseViewModel<MonitorConfigViewModel> {
    public MutableLiveData<OnLineMonitorConfigBean> monitorConfig;
    public MonitorViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model is assigned here, before requestMonitorConfig can run, because that call goes
        // straight to it.
        model = new MonitorConfigViewModel();
        monitorConfig = new MutableLiveData<>();
    }

    public MutableLiveData<OnLineMonitorConfigBean> getMonitorConfig() {
        return monitorConfig;
    }

    public void requestMonitorConfig(){
        model.loadMonitorConfig(monitorConfig);
    }
}
