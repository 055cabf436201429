/*
 * Requests the online monitoring configuration: fetchOnLineConfig passes the onLineConfig holder,
 * which the constructor creates along with the repository, to the repository request, and
 * observers get the holder through getOnLineConfig.
 */
package com.taltavel.luckbaby.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import monitordata.MonitorRepository;

/**
 * on line model
 */
public class MonitorViewModel extends BaseViewModel<MonitorRepository> {

    public MutableLiveData<OnLineMonitorConfigBean> onLineConfig;

    public MutableLiveData<OnLineMonitorConfigBean> getOnLineConfig() {
        return onLineConfig;
    }

    public MonitorViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new MonitorRepository();
        // Created once, so the getter always returns the same LiveData object.
        onLineConfig = new MutableLiveData<>();
    }

    /**
     * 请求线上监测配置
     */
    public void fetchOnLineConfig() {
        repository.requestOnLineConfig(onLineConfig);
    }
}
