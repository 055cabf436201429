/*
 * Holds the LiveData that HospitalRelationActivity observes and forwards bind requests to
 * HospitalRelationModel. The model gets that same LiveData, so the outcome arrives as a posted
 * value rather than a return value. The model and the LiveData are each created once per view
 * model instance.
 */
package com.valmelia.module.main.ui.activity.hospital;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import relation.HospitalRelationModel;

import org.jetbrains.annotations.NotNull;

public class HospitalRelationViewModel extends BaseViewModel<HospitalRelationModel> {

    public MutableLiveData<ResultBean> bindResult;

    public HospitalRelationViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new HospitalRelationModel();
        bindResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getBindResult() {
        return bindResult;
    }

    /**
     * 绑定医院
     */
    public void bindHospital(int hospitalId) {
        model.bind(bindResult, hospitalId);
    }
}
