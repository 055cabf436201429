package app.monitor;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class OnLineMonitorViewModel extends BaseViewModel2 {

    /**
     * Fetches the config once per call. Each call adds another subscription and posts to the given
     * liveData.
     */
    public MutableLiveData<OnLineMonitorConfigBean> fetchOnLineMonitorConfig(MutableLiveData<OnLineMonitorConfigBean> liveData) {
        addDisposable(api.getOnLineMonitorConfig()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<OnLineMonitorConfigBean>() {
                    @Override
                    public void onSuccess(OnLineMonitorConfigBean onLineMonitorConfigBeen) {
                        liveData.postValue(onLineMonitorConfigBeen);
                    }

                    // A failure reaches errorCallback only when one is set, and the liveData keeps
                    // its earlier value.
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
