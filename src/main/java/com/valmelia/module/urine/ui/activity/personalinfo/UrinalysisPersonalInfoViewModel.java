/*
 * Supplies the personal-info screen with a base model created in the constructor and a
 * MutableLiveData of UserBean, which is exposed through a public field and a getter and starts
 * with no value.
 */
package com.valmelia.module.urine.ui.activity.personalinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel;
import com.valmelia.module.urine.room.bean.UserBean;

import urinalysis.UrinalysisViewModel;

public class UrinalysisPersonalInfoViewModel extends BaseViewModel<UrinalysisViewModel> {

    public MutableLiveData<UserBean> userLiveData;

    public UrinalysisPersonalInfoViewModel(@NonNull Application application) {
        super(application);
        model = new UrinalysisViewModel();
        userLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<UserBean> getUserLiveData() {
        return userLiveData;
    }
}
