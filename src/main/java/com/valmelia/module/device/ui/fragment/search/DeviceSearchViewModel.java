/*
 * Exposes three observable holders for a device search screen and fills them through a
 * RealTimeShareViewModel created in the constructor. Each request method hands one holder to a
 * model fetch call, so observers of that holder see the result. The holders exist from
 * construction, so a screen can observe them before making any request.
 */
package com.valmelia.module.device.ui.fragment.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.viewmodel2.RealTimeShareViewModel;

public class DeviceSearchViewModel extends BaseViewModel<RealTimeShareViewModel> {

    public MutableLiveData<List<BabyInfoBean>> babyInfoList;
    public MutableLiveData<MonitorConfigBean> deviceConfig;
    public MutableLiveData<MonitorConfigBean> monitorConfig;

    public DeviceSearchViewModel(@NonNull Application application) {
        super(application);
        this.model = new RealTimeShareViewModel();
        babyInfoList = new MutableLiveData<>();
        deviceConfig = new MutableLiveData<>();
        monitorConfig = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyInfoList() {
        return babyInfoList;
    }

    public MutableLiveData<MonitorConfigBean> getMonitorConfig() {
        return monitorConfig;
    }

    public MutableLiveData<MonitorConfigBean> getDeviceConfig() {
        return deviceConfig;
    }

    public void queryBabyInfo() {
        model.fetchBabyList(babyInfoList);
    }

    public void requestMonitorConfig() {
        model.fetchDefaultMonitorConfig(monitorConfig);
    }

    /**
     * Uses the same fetch as requestMonitorConfig but writes into deviceConfig, so the two holders
     * are observed and refreshed separately.
     */
    public void requestDeviceConfig() {
        model.fetchDefaultMonitorConfig(deviceConfig);
    }
}
