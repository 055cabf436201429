/*
 * Holds the LiveData that the all-monitor screen observes: the constructor creates a
 * MonitorRepository, and loadAllMonitor passes it allMonitorData to fill.
 */
package com.valmelia.module.main.ui.activity.all;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AllMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import monitor.repo.MonitorRepository;

public class AllMonitorViewModel extends BaseViewModel<MonitorRepository> {

    public MutableLiveData<AllMonitorBean> allMonitorData;

    public AllMonitorViewModel(@NonNull Application application) {
        super(application);
        this.model = new MonitorRepository();
        allMonitorData = new MutableLiveData<>();
    }

    public MutableLiveData<AllMonitorBean> getAllMonitorData() {
        return allMonitorData;
    }

    public void loadAllMonitor() {
        // The same LiveData instance is reused for every load, so each refresh reaches the one
        // observer registered in init.
        model.loadAllMonitor(allMonitorData);
    }

}
