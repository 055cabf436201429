package com.valmelia.module.device.ui.activity.activation;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.DeviceActivationBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 设备激活：激活信息、确认激活、设置预产期
 */
public class DeviceActivationModel extends BaseViewModel2 {

    /**
     * useRole is the service path of the confirm call ("user"); the device token header is the
     * Android id, as for the other device-token calls.
     */
    public MutableLiveData<DeviceResultBean> activate(MutableLiveData<DeviceResultBean> liveData, DeviceActivationBody body, String useRole) {
        addDisposable(apiService.confirmDeviceActivation(body, SystemUtils.getAndroidId(), useRole)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<DeviceResultBean>() {
                    @Override
                    public void onSuccess(DeviceResultBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    public MutableLiveData<DeviceActivationBean> fetchActivationInfo(MutableLiveData<DeviceActivationBean> liveData, String deviceSN) {
        addDisposable(apiService.getDeviceActivation(deviceSN)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<DeviceActivationBean>() {
                    @Override
                    public void onSuccess(DeviceActivationBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    public MutableLiveData<ResultBean> setDueDate(MutableLiveData<ResultBean> liveData, String dueDate) {
        addDisposable(apiService.setDueDate(dueDate)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }
}
