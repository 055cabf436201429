/*
 * Exposes three LiveData holders, one each for the device search result, the device state and the
 * user info. Each request is delegated to a UserViewModel model created in the constructor.
 * Callers observe the holders returned by the getters, then call searchDevice, queryState or
 * fetchUserInfo, and the model is given the matching holder to fill.
 */
package com.valmelia.module.monitor.ui.fragment.heart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import user.UserViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 胎心监测ViewModel
 */
public class HeartMonitorViewModel extends BaseViewModel<UserViewModel> {

    public MutableLiveData<ResultBean> searchResult;
    public MutableLiveData<ResultBean> stateResult;
    public MutableLiveData<UserInfoBean> userInfo;

    public HeartMonitorViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model must be created here, because every request method calls it without a null
        // check.
        this.model = new UserViewModel();
        this.searchResult = new MutableLiveData<>();
        this.stateResult = new MutableLiveData<>();
        this.userInfo = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getSearchResult() {
        return searchResult;
    }

    public MutableLiveData<ResultBean> getStateResult() {
        return stateResult;
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    /**
     * The search code is passed through unchanged, together with the searchResult holder.
     */
    public void searchDevice(String searchCode) {
        this.model.loadResultByCode(this.searchResult, searchCode);
    }

    public void queryState(int deviceID) {
        this.model.loadResult(stateResult, deviceID);
    }

    public void fetchUserInfo() {
        this.model.loadUserInfo(this.userInfo);
    }
}
