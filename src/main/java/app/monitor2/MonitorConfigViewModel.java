/*
 * Fetches the online monitoring configuration from the API service and publishes it into a
 * caller-supplied LiveData, forwarding failures to the base class error callback when one is set.
 */
package app.monitor2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 *
 * 在线监控配置ViewModel
 *
 */

public class MonitorConfigViewModel extends BaseViewModel2 {

    public MonitorConfigViewModel(){
        super();
    }
    /**
     * 获取监测配置项
     */
    public MutableLiveData<OnLineMonitorConfigBean> loadMonitorConfig(MutableLiveData<OnLineMonitorConfigBean> mutableLiveData){
        // The subscription is handed to addDisposable from the base class, and the result is
        // delivered later rather than during this call.
        addDisposable(apiService.getOnLineMonitorConfig().compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<OnLineMonitorConfigBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Without a registered errorCallback a failure is dropped and the LiveData
                        // keeps its previous value.
                        if (errorCallback != null){
                            errorCallback.onError(msg,code);
                        }
                    }

                    @Override
                    public void onSuccess(OnLineMonitorConfigBean onLineMonitorConfigBean) {
                       mutableLiveData.postValue(onLineMonitorConfigBean);
                    }
                }));

        // Returned at once, before the request completes, so observers must not expect a value to
        // be present on return.
        return mutableLiveData;
    }
}
