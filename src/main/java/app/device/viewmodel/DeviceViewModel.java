/*
 * Sends a device apply body through the API service's receiveDevice call and delivers the reply
 * through a LiveData the caller supplies. The subscription is handed to addDisposable, and
 * failures go to the shared errorCallback only when one is set.
 */
package app.device.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.body.DeviceApplyBody;

import network.ResultCallback;

import network.RxSchedulers;

import app.base.BaseViewModel2;

public class DeviceViewModel extends BaseViewModel2 {

    /**
     * Returns the same liveData at once, before the request finishes; postValue fills it later, so
     * the caller can start observing while the call is still running.
     */
    public MutableLiveData<DeviceResultBean> applyDevice(MutableLiveData<DeviceResultBean> liveData, DeviceApplyBody body) {
        addDisposable(apiService
                .receiveDevice(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<DeviceResultBean>() {
                    @Override
                    public void onSuccess(DeviceResultBean deviceResultBean) {
                        liveData.postValue(deviceResultBean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }
}
