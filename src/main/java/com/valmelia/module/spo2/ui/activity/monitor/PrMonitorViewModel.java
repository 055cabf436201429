/*
 * Backs the monitor screen with three LiveData holders for upload, result and user-info responses,
 * all created in the constructor so the getters never return null. Each request method is a
 * one-line call that hands the matching holder to a UserViewModel instance. Callers therefore read
 * outcomes by observing the holder, since no method returns a value.
 */
package com.valmelia.module.spo2.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.user.viewmodel2.UserViewModel;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

public class PrMonitorViewModel extends BaseViewModel<UserViewModel> {

    public MutableLiveData<UpLoadMonitorBean> uploadLiveData;

    public MutableLiveData<ResultBean> resultLiveData;

    public MutableLiveData<UserInfoBean> userInfoLiveData;


    public PrMonitorViewModel(@NonNull Application application) {
        super(application);
        model = new UserViewModel();
        uploadLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        userInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<UpLoadMonitorBean> getUploadLiveData() {
        return uploadLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * The id is passed through unchanged, and results for every id share the one resultLiveData.
     */
    public void fetchResult(int id) {
        model.getResultById(resultLiveData, id);
    }

    public void fetchUserInfo() {
        model.getUserInfo(userInfoLiveData);
    }

    /**
     * 上传监测文件
     */
    public void uploadMonitorData(List<MultipartBody.Part> files) {
            model.uploadMonitorData(uploadLiveData,files);
    }

}
