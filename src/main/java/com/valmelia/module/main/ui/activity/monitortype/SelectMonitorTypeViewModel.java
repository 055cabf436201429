/*
 * Exposes three LiveData channels to SelectMonitorTypeActivity and forwards each request to the
 * ConfigViewModel held in model, handing over the channel it should fill. fetchConfig fills
 * configLiveData, updateUseMode fills resultLiveData and requestUserInfo fills userInfoLiveData.
 * The activity observes these channels in init, so each delivery reaches its observer.
 */
package com.valmelia.module.main.ui.activity.monitortype;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import config.ConfigViewModel;

import org.jetbrains.annotations.NotNull;

public class SelectMonitorTypeViewModel extends BaseViewModel<ConfigViewModel> {

    public MutableLiveData<ConfigBean> configLiveData;
    public MutableLiveData<ResultBean> resultLiveData;
    public MutableLiveData<UserInfoBean> userInfoLiveData;

    public SelectMonitorTypeViewModel(@NonNull @NotNull Application application) {
        super(application);
        // model is set here, before any request method can use it, and the three channels start
        // with no value.
        this.model = new ConfigViewModel();
        resultLiveData = new MutableLiveData<>();
        userInfoLiveData = new MutableLiveData<>();
        configLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ConfigBean> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public void fetchConfig(String version) {
        model.fetchConfig(configLiveData, version);
    }

    public void updateUseMode(int useMode) {
        model.fetchResult(resultLiveData, useMode);
    }

    public void requestUserInfo() {
        model.fetchUserInfo(userInfoLiveData);
    }
}
