/*
 * Holds the two LiveData streams the mode-selection screen observes. It forwards each request to a
 * MonitorTypeRepository created in the constructor, passing in the LiveData the repository should
 * post to. updateUseMode feeds resultLiveData, and fetchUserInfo feeds userInfoLiveData.
 */
package com.valmelia.module.login.ui.activity.monitortype;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import repository.MonitorTypeRepository;

/**
 * 选择监测类型
 */
public class SelectMonitorTypeViewModel extends BaseViewModel<MonitorTypeRepository> {

    public MutableLiveData<ResultBean> resultLiveData;
    //用户信息
    public MutableLiveData<UserInfoBean> userInfoLiveData;

    public SelectMonitorTypeViewModel(@NonNull @NotNull Application application) {
        super(application);
        mRepository = new MonitorTypeRepository();
        resultLiveData = new MutableLiveData<>();
        userInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * The outcome comes back through resultLiveData rather than as a return value, so callers must
     * observe that stream.
     */
    public void updateUseMode(int clientUseMode){
        mRepository.updateUseMode(resultLiveData,clientUseMode);
    }

    /**
     * 获取切换使用模式后的用户信息
     */
    public void fetchUserInfo(){
        mRepository.getUserInfo(userInfoLiveData);
    }

}
