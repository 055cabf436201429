/*
 * Sends a device replacement request with the given body, posts the response to the caller's
 * LiveData and returns that same LiveData.
 */
package device;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.body.DeviceUpdateBody;

import network.RxSchedulers;
import network.ResultCallback;

import app.base.BaseViewModel2;

public class DeviceUpdateViewModel extends BaseViewModel2 {

    public MutableLiveData<DeviceResultBean> updateDevice(MutableLiveData<DeviceResultBean> liveData, DeviceUpdateBody deviceUpdateBody) {
        addDisposable(apiService.replaceDevice(deviceUpdateBody)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<DeviceResultBean>() {
                    @Override
                    public void onSuccess(DeviceResultBean deviceResultBean) {
                        liveData.postValue(deviceResultBean);
                    }

                    // On failure nothing is posted, and unlike the other view models here,
                    // errorCallback is not called.
                    @Override
                    public void onError(String errorMsg, int code) {

                    }
                }));
        return liveData;
    }
}
