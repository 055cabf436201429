/*
 * Exposes two LiveData holders, the baby list and the default monitor config, and fills them by
 * handing each holder to a RealTimeShareViewModel. Both holders are created in the constructor, so
 * the getters never return null, even before any load.
 */
package com.valmelia.module.thermometer.ui.activity.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.viewmodel2.RealTimeShareViewModel;

public class ThermometerSearchDeviceViewModel extends BaseViewModel<RealTimeShareViewModel> {

    public MutableLiveData<List<BabyInfoBean>> babyList;
    public MutableLiveData<MonitorConfigBean> careRecordData;

    public ThermometerSearchDeviceViewModel(@NonNull Application application) {
        super(application);
        this.model = new RealTimeShareViewModel();
        babyList = new MutableLiveData<>();
        careRecordData = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyList() {
        return babyList;
    }

    public MutableLiveData<MonitorConfigBean> getCareRecordData() {
        return careRecordData;
    }

    /**
     * 加载宝贝列表
     */
    public void loadBabyList() {
        // The model is given the LiveData itself and writes the list into it; callers observe
        // babyList rather than using a return value.
        model.fetchBabyList(babyList);
    }

    /**
     * 加载体温正常范围
     */
    public void requestCareRecord() {
        // The result is written into careRecordData, the same object getCareRecordData returns.
        model.fetchDefaultMonitorConfig(careRecordData);
    }
}
