/*
 * Keeps two LiveData channels for WebToolsFragment and forwards its calls to a UserViewModel
 * model. saveSetting hands the due date and resultLiveData to the model's submitCode, and
 * refreshUserInfo hands userInfoLiveData to loadUserInfo, so results reach the fragment's
 * observers.
 */
package com.valmelia.module.main.ui.activity.tools;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import viewmodel.user.UserViewModel;

import org.jetbrains.annotations.NotNull;

public class WebToolsViewModel extends BaseViewModel<UserViewModel> {

    public MutableLiveData<UserInfoBean> userInfoLiveData;

    public MutableLiveData<ResultBean> resultLiveData;

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Both LiveData objects are created here, so the getters return non-null values as soon as the
     * view model exists.
     */
    public WebToolsViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new UserViewModel();
        userInfoLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    /**
     * 提交设置结果
     */
    public void saveSetting(String dueDate) {
        // The due date is passed through unchanged, along with the channel that receives the
        // result.
        model.submitCode(resultLiveData, dueDate
        );
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        model.loadUserInfo(userInfoLiveData);
    }


}
