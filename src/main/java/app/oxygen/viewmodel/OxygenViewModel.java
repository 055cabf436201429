/*
 * Saves an OxygenBean through apiService.saveOxygenRecord and delivers the response through the
 * caller's LiveData. The request runs with RxSchedulers.applySchedulers and is registered with
 * addDisposable so the base view model can dispose it. On success the result is posted; on failure
 * errorCallback is invoked if set. The same LiveData is returned at once, before any result
 * arrives.
 */
package app.oxygen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OxygenBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class OxygenViewModel extends BaseViewModel2 {

    public MutableLiveData<OxygenBean> fetchOxygen(MutableLiveData<OxygenBean> liveData,
                                                   OxygenBean oxygenBean) {
        addDisposable(apiService
                .saveOxygenRecord(oxygenBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<OxygenBean>() {
                    @Override
                    public void onSuccess(OxygenBean data) {
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                })
        );
        return liveData;
    }
}
