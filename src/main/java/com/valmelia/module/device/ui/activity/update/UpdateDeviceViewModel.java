/*
 * Holds the result LiveData for a device replacement and passes each update request to a
 * DeviceUpdateViewModel, which receives that same LiveData to publish its result into. The
 * activity observes getResultLiveData before calling updateDevice, so a posted DeviceResultBean
 * reaches its observer.
 */
package com.valmelia.module.device.ui.activity.update;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.body.DeviceUpdateBody;
import com.valmelia.module.base.base.BaseViewModel;

import device.DeviceUpdateViewModel;

import org.jetbrains.annotations.NotNull;

public class UpdateDeviceViewModel extends BaseViewModel {
    public DeviceUpdateViewModel repository;
    public MutableLiveData<DeviceResultBean> resultLiveData;

    public UpdateDeviceViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.repository = new DeviceUpdateViewModel();
        this.resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<DeviceResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public void updateDevice(DeviceUpdateBody body) {
        repository.updateDevice(resultLiveData, body);
    }
}
