/*
 * Exposes the device-return screen's operations to the UI. Each action method hands the matching
 * MutableLiveData, plus any request body, to the DeviceViewModel stored in model, and observers of
 * that LiveData receive what the model posts. fetchReturnInfo and refreshReturnInfo both target
 * returnInfoLiveData. confirmReturn and submitRevert take the same body type but fill
 * returnLiveData and resultLiveData respectively.
 */
package com.valmelia.module.device.ui.activity.revert;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.DeviceReturnBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.body.ConfirmLateFeeBody;
import com.valmelia.library.model.model.body.DeviceRevertConfirmBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.device4.DeviceViewModel;

import org.jetbrains.annotations.NotNull;

public class DeviceRevertViewModel extends BaseViewModel<DeviceViewModel> {

    public MutableLiveData<DeviceReturnInfoBean> returnInfoLiveData;

    public MutableLiveData<DeviceResultBean> resultLiveData;

    public MutableLiveData<DeviceReturnBean> returnLiveData;

    public MutableLiveData<RefreshCodeBean> refreshCodeLiveData;

    public DeviceRevertViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Every action method below dereferences model, so it is assigned here before any of them
        // can be called. The four LiveData holders are created once and reused for the life of
        // this view model.
        model = new DeviceViewModel();
        returnInfoLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        returnLiveData = new MutableLiveData<>();
        refreshCodeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<RefreshCodeBean> getRefreshCodeLiveData() {
        return refreshCodeLiveData;
    }

    public MutableLiveData<DeviceReturnBean> getReturnLiveData() {
        return returnLiveData;
    }

    public MutableLiveData<DeviceReturnInfoBean> getReturnInfoLiveData() {
        return returnInfoLiveData;
    }

    /**
     * Returns the same object as getReturnInfoLiveData, so observers attached through either
     * getter see identical updates.
     */
    public MutableLiveData<DeviceReturnInfoBean> getReturnInfoStateLiveData() {
        return returnInfoLiveData;
    }

    public MutableLiveData<DeviceResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 确认滞期费
     */
    public void confirmLateFee(ConfirmLateFeeBody body) {
        // The late-fee confirmation result is delivered through refreshCodeLiveData rather than a
        // LiveData of its own.
        model.confirmLateFee(refreshCodeLiveData, body);
    }

    /**
     * 获取归还信息
     */
    public void fetchReturnInfo() {
        model.getReturnInfo(returnInfoLiveData);
    }

    /**
     * 确认归还
     */
    public void confirmReturn(DeviceRevertConfirmBody body) {
        model.confirmDeviceReturn(returnLiveData, body);
    }

    /**
     * 获取归还信息
     */
    public void refreshReturnInfo() {
        // Posts into the same returnInfoLiveData as fetchReturnInfo, so an observer cannot tell
        // which of the two calls produced a value.
        model.getLatestReturnInfo(returnInfoLiveData);
    }

    /**
     * 提交归还
     */
    public void submitRevert(DeviceRevertConfirmBody body) {
        model.getDeviceResult(resultLiveData, body);
    }

}
