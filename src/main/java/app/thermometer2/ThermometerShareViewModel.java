package app.thermometer2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ThermometerShareBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ThermometerShareViewModel extends BaseViewModel2 {

    /**
     * Posts the server's result to liveData and returns liveData immediately, before the request
     * completes.
     */
    public MutableLiveData<ResultBean> shareThermometer(MutableLiveData<ResultBean> liveData, ThermometerShareBody thermometerShareBody) {
        addDisposable(
                api.shareTemperatureRecord(thermometerShareBody)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean poetryBean) {
                                liveData.postValue(poetryBean);
                            }

                            // A failure is forwarded to errorCallback if one is set. No value is
                            // posted, so callers must watch both.
                            @Override
                            public void onFailure(String msg, int code) {
                                if (errorCallback != null) {
                                    errorCallback.onError(msg, code);
                                }
                            }
                        })
        );

        return liveData;
    }
}
