/*
 * Sends device applications through a DeviceViewModel that serves as the model and delivers their
 * results on applyResultLiveData. The registerCallback override passes the activity's error
 * callback to the model through setErrorCallback, which is how a failed apply reaches the
 * HUD-dismissing lambda.
 */
package com.valmelia.module.device.ui.activity.apply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.body.DeviceApplyBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.device.viewmodel.DeviceViewModel;

import app.callback.ErrorCallback;

import org.jetbrains.annotations.NotNull;

public class DeviceApplyViewModel extends BaseViewModel<DeviceViewModel> {
    public MutableLiveData<DeviceResultBean> applyResultLiveData;

    public DeviceApplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new DeviceViewModel();
        applyResultLiveData = new MutableLiveData<>();
    }

    @Override
    public void registerCallback(ErrorCallback callback) {
        model.setErrorCallback(callback);
    }


    public MutableLiveData<DeviceResultBean> getApplyResultLiveData() {
        return applyResultLiveData;
    }

    /**
     * The body goes to applyDevice together with applyResultLiveData, which the activity observes
     * for the outcome.
     */
    public void submitApply(DeviceApplyBody deviceApplyBody) {
        model.applyDevice(applyResultLiveData, deviceApplyBody);
    }

}
