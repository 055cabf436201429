package com.valmelia.module.urine.ui.activity.personalinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel;
import com.valmelia.module.urine.room.bean.UserBean;

import model.UrinalysisModel;

public class UrinalysisPersonalInfoViewModel extends BaseViewModel<UrinalysisModel> {

    public MutableLiveData<UserBean> userLiveData;

    public UrinalysisPersonalInfoViewModel(@NonNull Application application) {
        super(application);
        model = new UrinalysisModel();
        // Starts with no value, so observers get no callback until something sets one.
        userLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<UserBean> getUserLiveData() {
        return userLiveData;
    }
}
