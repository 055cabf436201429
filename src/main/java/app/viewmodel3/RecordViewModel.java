/*
 * Requests a temperature record by id through the inherited apiService. Success is posted into the
 * caller's LiveData, and failure goes to errorCallback if one is set. The subscription is
 * registered with addDisposable, and the same LiveData is returned for the caller to observe.
 */
package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class RecordViewModel extends BaseViewModel2 {

    public MutableLiveData<ResultBean> loadRecord(MutableLiveData<ResultBean> liveData, int id){
        addDisposable(apiService.collectTemperatureRecord(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure( String message, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(message, code);
                        }
                    }

                    @Override
                    public void onSuccess( ResultBean poetryBean) {
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
}
