/*
 * Backs MyDeviceActivity with a DeviceReturnPresenter, passing it LiveData to fill with the bound
 * device and with return or refund info. The refund and return getters hand out the same
 * returnInfoLiveData, so both kinds of result reach every observer of either getter. Presenter
 * errors go to an ErrorListener that is set after construction. Until it is set, errors are
 * dropped.
 */
package com.valmelia.module.device.ui.activity.mydevice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MyDeviceViewModel extends BaseViewModel<DeviceReturnPresenter> {

    public MutableLiveData<DeviceBean> deviceLiveData;

    /**
     * Shared by loadRefundInfo and loadReturnInfo; the activity tells the two results apart by the
     * type on its current device.
     */
    public MutableLiveData<DeviceReturnInfoBean> returnInfoLiveData;

    private ErrorListener errorListener;

    public MyDeviceViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.model = new DeviceReturnPresenter();
        this.deviceLiveData = new MutableLiveData<>();
        this.returnInfoLiveData = new MutableLiveData<>();
        // The lambda reads errorListener when the error arrives, so a listener set after
        // construction still gets later errors.
        model.setListener((message, code) -> {
            if (errorListener != null) {
                errorListener.onError(message, code);
            }
        });
    }

    /**
     * Returns the same object as getReturnInfoLiveData.
     */
    public MutableLiveData<DeviceReturnInfoBean> getRefundInfoLiveData() {
        return returnInfoLiveData;
    }

    public MutableLiveData<DeviceBean> getDeviceLiveData() {
        return deviceLiveData;
    }

    public MutableLiveData<DeviceReturnInfoBean> getReturnInfoLiveData() {
        return returnInfoLiveData;
    }

    /**
     * Refund info comes from the presenter's fetchReturnInfo, while loadReturnInfo uses
     * fetchRevertInfo; both post to returnInfoLiveData.
     */
    public void loadRefundInfo() {
        model.fetchReturnInfo(returnInfoLiveData);
    }

    public void loadDevice() {
        model.fetchDevice(deviceLiveData);
    }

    public void loadReturnInfo() {
        model.fetchRevertInfo(returnInfoLiveData);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * 错误回调
     */
    public interface ErrorListener {
        void onError(String message, int code);
    }
}
