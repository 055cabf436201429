/*
 * Wraps DeviceActivationModel behind three LiveData streams that the activity observes. Each
 * request method passes the matching LiveData and its input to the model and returns nothing, so
 * results reach the screen only through those streams.
 */
package com.valmelia.module.device.ui.activity.activation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.DeviceActivationBody;
import com.valmelia.module.base.base.BaseViewModel;


import org.jetbrains.annotations.NotNull;

public class DeviceActivationViewModel extends BaseViewModel<DeviceActivationModel> {
    public MutableLiveData<DeviceResultBean> deviceResultLiveData;
    public MutableLiveData<DeviceActivationBean> activationLiveData;
    public MutableLiveData<ResultBean> resultLiveData;

    public DeviceActivationViewModel(@NonNull @NotNull Application application) {
        super(application);
        // All three LiveData objects are created here, so the getters never return null when the
        // activity calls observe in init.
        model = new DeviceActivationModel();
        activationLiveData = new MutableLiveData<>();
        deviceResultLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<DeviceResultBean> getDeviceResultLiveData() {
        return deviceResultLiveData;
    }

    public MutableLiveData<DeviceActivationBean> getActivationLiveData() {
        return activationLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * The body and role are forwarded unchanged; the outcome is delivered through
     * deviceResultLiveData.
     */
    public void activate(DeviceActivationBody deviceActivationBody, String useRole) {
        model.activate(deviceResultLiveData, deviceActivationBody,useRole);
    }

    public void fetchActivationInfo(String deviceSN) {
        model.fetchActivationInfo(activationLiveData, deviceSN);
    }

    public void setDueDate(String time){
        model.setDueDate(resultLiveData,time);
    }

}
