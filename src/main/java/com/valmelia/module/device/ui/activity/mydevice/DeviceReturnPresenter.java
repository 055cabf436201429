/*
 * Each fetch method returns the same LiveData it was given, so the caller can observe it while the
 * value arrives later. A failure from the return-info or return-code request goes to the optional
 * ErrorListener set through setListener. The request-specific repository calls are the only
 * difference between the three fetch methods.
 */
package com.valmelia.module.device.ui.activity.mydevice;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * Runs the device-return requests on the io scheduler and posts each result to the LiveData the
 * caller passes in. Every subscription goes through addDisposable.
 */
public class DeviceReturnPresenter extends BaseViewModel2 {

    /**
     * May be null; the error callbacks check for null first, so errors reported before setListener
     * is called are dropped.
     */
    public ErrorListener listener;

    public MutableLiveData<DeviceReturnInfoBean> fetchReturnInfo(MutableLiveData<DeviceReturnInfoBean> liveData) {
        addDisposable(repository.getDeviceDepositReturn()
                .compose(RxSchedulers.io())
                .subscribeWith(new ResultCallback<DeviceReturnInfoBean>() {
                    @Override
                    public void onSuccess(DeviceReturnInfoBean response) {
                        // postValue may be called from any thread, so delivery does not depend on
                        // which thread ResultCallback calls back on.
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (listener != null) {
                            listener.onError(msg, code);
                        }
                    }
                }));
        // The value is not set yet at this point; observers get it when onSuccess posts it.
        return liveData;
    }

    public MutableLiveData<DeviceBean> fetchDevice(MutableLiveData<DeviceBean> liveData) {
        addDisposable(repository.getDeviceInfo()
                .compose(RxSchedulers.io())
                .subscribeWith(new ResultCallback<DeviceBean>() {
                    @Override
                    public void onSuccess(DeviceBean response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                }));
        return liveData;
    }

    /**
     * Same shape as fetchReturnInfo, but it takes its data from getDepositReturnCode; both methods
     * post the same bean type, so callers may pass the same LiveData to either.
     */
    public MutableLiveData<DeviceReturnInfoBean> fetchRevertInfo(MutableLiveData<DeviceReturnInfoBean> liveData) {
        addDisposable(repository.getDepositReturnCode()
                .compose(RxSchedulers.io())
                .subscribeWith(new ResultCallback<DeviceReturnInfoBean>() {
                    @Override
                    public void onSuccess(DeviceReturnInfoBean response) {
                        liveData.postValue(response);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (listener != null) {
                            listener.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the message and numeric code exactly as ResultCallback.onError reports them.
     */
    public interface ErrorListener {
        void onError(String msg, int code);
    }
}
