package com.valmelia.module.thermometer.ui.activity.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import repository.BabyInfoRepository;

public class ThermometerSearchDeviceViewModel extends BaseViewModel<BabyInfoRepository> {

    public MutableLiveData<List<BabyInfoBean>> babyList;

    public ThermometerSearchDeviceViewModel(@NonNull Application application) {
        super(application);
        this.repository = new BabyInfoRepository();
        // This is created once, so the instance that observers hold never changes.
        babyList = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyList() {
        return babyList;
    }

    /**
     * 加载宝贝列表
     */
    public void loadBabyList() {
        // The same LiveData that getBabyList returns is handed to the repository, so observers
        // registered earlier see whatever the repository sets on it.
        repository.queryBabyList(babyList);
    }
}
